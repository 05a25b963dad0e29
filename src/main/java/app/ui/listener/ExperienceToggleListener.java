package app.ui.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.stat.EventReporter;

/**
 * The "experience" choice on the guide's level page: marks it selected and the other choice not, and
 * stores the level as the "is_freshman" flag the pad screen reads (false here).
 */
public final class ExperienceToggleListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final View ivBeginner;
    public final View layoutBeginner;
    public final View ivExperience;
    public final View layoutExperience;

    public ExperienceToggleListener(GuideActivity activity, View ivBeginner, View layoutBeginner, View ivExperience, View layoutExperience) {
        this.activity = activity;
        this.ivBeginner = ivBeginner;
        this.layoutBeginner = layoutBeginner;
        this.ivExperience = ivExperience;
        this.layoutExperience = layoutExperience;
    }

    @Override
    public final void onClick(View view) {
        ivExperience.setSelected(true);
        layoutExperience.setSelected(true);
        ivBeginner.setSelected(false);
        layoutBeginner.setSelected(false);
        SharedPrefs.getInstance().putBoolean("is_freshman", false);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_3", "experience", "interaction", "click");
    }
}
