package app.ui.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.github.dranorix.activity.FestivalActivity;

import app.stat.EventReporter;

/**
 * One click listener for two screens, chosen by kind: 0 is the guide's last "start" button, which
 * leaves the guide; 1 is the festival page's first plan card, which selects display mode 0.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_3", "next", "interaction", "click");
            ((GuideActivity) target).launchNextScreen();
        } else {
            FestivalActivity activity = (FestivalActivity) target;
            activity.displayMode = 0;
            activity.refreshPriceViews();
        }
    }
}
