/*
 * Click handler for guide page 1's next button. It plays a sound and reports the click, then
 * checks a map of style views to Boolean selection flags in a fixed order. For each selected style
 * it reports analytics and logs a boot record, and for every style except Other it adds a name to
 * a semicolon-separated list. A non-empty list is stored in shared preferences, and the pager then
 * moves to page 2, the theme page.
 */
package app.guide;

import android.text.TextUtils;
import android.view.View;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.HashMap;

/**
 * Records the music styles picked on guide page 1 and moves to the theme page.
 */
public final class StyleSelectionListener implements View.OnClickListener {
    public final GuideActivity activity;
    /**
     * Keyed by the eight style views below, with one Boolean per view; every view needs an entry,
     * because each lookup is unboxed to boolean and a missing entry throws a NullPointerException.
     */
    public final HashMap selections;

    public final View hipHopView;
    public final View trapView;
    public final View edmView;
    public final View dubstepView;
    public final View electronicView;
    public final View houseView;
    public final View popularView;
    public final View otherView;

    /**
     * The eight views must be the same objects used as keys in the map, since the lookups use them
     * directly.
     */
    public StyleSelectionListener(GuideActivity activity, HashMap map,
                                  View hipHop, View trap, View edm, View dubstep,
                                  View electronic, View house, View popular, View other) {
        this.activity = activity;
        selections = map;

        hipHopView = hipHop;
        trapView = trap;
        edmView = edm;
        dubstepView = dubstep;
        electronicView = electronic;
        houseView = house;
        popularView = popular;
        otherView = other;
    }

    @Override
    public void onClick(View v) {
        GuideActivity guideActivity = this.activity;
        // Plays firstSoundId, while the page 2 handler plays secondSoundId.
        guideActivity.soundPool.play(guideActivity.firstSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "next", "interaction", "click");
        // S_STYLE_CLICK is sent once here without parameters, then once more for each selected
        // style below.
        EventReporter.reportEvent("S_STYLE_CLICK");

        // Names are appended in the fixed order of the checks below, Hip-Hop first and Popular
        // last, whatever order the user tapped them in.
        StringBuilder styleBuilder = new StringBuilder();

        boolean isHipHopSelected = (Boolean) this.selections.get(this.hipHopView);
        if (isHipHopSelected) {
            // TextUtils.isEmpty takes the builder as a CharSequence; a separator goes in only
            // after earlier text, so Hip-Hop then Trap gives "Hip-Hop;Trap" with no leading
            // semicolon.
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("Hip-Hop");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "hip_hop", "interaction", "click");
            DatabaseLogUtils.recordBoot("Hip-Hop");
            // Each selected style produces three records: a two-parameter page event, a
            // DatabaseLogUtils boot record, and an S_STYLE_CLICK event that carries the style as
            // its S_STYLE value.
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Hip-Hop");
        }

        boolean isTrapSelected = (Boolean) this.selections.get(this.trapView);
        if (isTrapSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("Trap");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "trap", "interaction", "display");
            DatabaseLogUtils.recordBoot("Trap");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Trap");
        }

        boolean isEdmSelected = (Boolean) this.selections.get(this.edmView);
        if (isEdmSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("EDM");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "edm", "interaction", "click");
            DatabaseLogUtils.recordBoot("Dubstep");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Dubstep");
        }

        boolean isDubstepSelected = (Boolean) this.selections.get(this.dubstepView);
        if (isDubstepSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("Dubstep");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "dubstep", "interaction", "display");
            DatabaseLogUtils.recordBoot("EDM");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "EDM");
        }

        boolean isElectronicSelected = (Boolean) this.selections.get(this.electronicView);
        if (isElectronicSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("Electronic");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "electronic", "interaction", "click");
            DatabaseLogUtils.recordBoot("Electronic");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Electronic");
        }

        boolean isHouseSelected = (Boolean) this.selections.get(this.houseView);
        if (isHouseSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("House");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "house", "interaction", "display");
            DatabaseLogUtils.recordBoot("House");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "House");
        }

        boolean isPopularSelected = (Boolean) this.selections.get(this.popularView);
        if (isPopularSelected) {
            if (!TextUtils.isEmpty(styleBuilder)) {
                styleBuilder.append(";");
            }
            styleBuilder.append("Popular");
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "popular", "interaction", "display");
            DatabaseLogUtils.recordBoot("Popular");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Popular");
        }

        // Other is reported and logged but never appended, so choosing only Other leaves the
        // builder empty and nothing is saved.
        boolean isOtherSelected = (Boolean) this.selections.get(this.otherView);
        if (isOtherSelected) {
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "other", "interaction", "display");
            DatabaseLogUtils.recordBoot("Other");
            EventReporter.reportEventWithParam("S_STYLE_CLICK", "S_STYLE", "Other");
        }

        // When no named style is chosen, the key keeps whatever value it held before.
        if (!TextUtils.isEmpty(styleBuilder)) {
            // Persist the selected style categories, e.g. "Hip-Hop;Trap".
            SharedPrefs.getInstance().putString("key_like_categories_a", styleBuilder.toString());
        }

        // Page 2 is shown whether or not anything was selected.
        activity.viewPager.setCurrentItem(2);
        EventReporter.reportEvent("S_THEME_SHOW");
    }
}
