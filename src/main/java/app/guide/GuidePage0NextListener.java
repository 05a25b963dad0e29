/*
 * Click handler for guide page 0's next button: it reports two analytics events, then moves the
 * activity's view pager to page 1 while playing a slide-out and then a slide-in animation on it.
 */
package app.guide;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;

/**
 * Moves from guide page 0 to the style page.
 */
public final class GuidePage0NextListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final Context context;

    public GuidePage0NextListener(GuideActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void onClick(View v) {
        // Animate the pager out, switch to page 1 and animate it back in.
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_0", "next", "interaction", "click");
        EventReporter.reportEvent("S_STYLE_SHOW");
        // Each animation is set on the pager and started at once; the second setAnimation replaces
        // the first, so the slide-in is the one left attached after the page change.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.guide_anim_left_out);
        activity.viewPager.setAnimation(slideOut);
        slideOut.start();
        activity.viewPager.setCurrentItem(1);
        Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.guide_anim_right_in);
        activity.viewPager.setAnimation(slideIn);
        slideIn.start();
    }
}
