package app.ui.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.stat.EventReporter;

/**
 * The "beginner" choice on the guide's level page: marks it selected and the other choice not, and
 * stores the level as the "is_freshman" flag the pad screen reads (true here).
 */
public final class BeginnerToggleListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final View ivBeginner;
    public final View layoutBeginner;
    public final View ivExperience;
    public final View layoutExperience;

    public BeginnerToggleListener(GuideActivity activity, View ivBeginner, View layoutBeginner, View ivExperience, View layoutExperience) {
        this.activity = activity;
        this.ivBeginner = ivBeginner;
        this.layoutBeginner = layoutBeginner;
        this.ivExperience = ivExperience;
        this.layoutExperience = layoutExperience;
    }

    @Override
    public final void onClick(View view) {
        ivBeginner.setSelected(true);
        layoutBeginner.setSelected(true);
        ivExperience.setSelected(false);
        layoutExperience.setSelected(false);
        SharedPrefs.getInstance().putBoolean("is_freshman", true);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_3", "beginner", "interaction", "click");
    }
}
