/*
 * Click handler that switches the guide activity to the black theme by scrolling the banner helper
 * to page 0 and selecting adapter position 0.
 */
package app.guide;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.view.Theme.ThemeEnum;

/**
 * Selects the black theme on the guide page.
 */
public final class BlackThemeListener implements View.OnClickListener {
    public final GuideActivity activity;

    public BlackThemeListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A click while black is already current does nothing, so repeated taps cause no scroll or
        // reselection.
        if (this.activity.currentTheme != ThemeEnum.BLACK) {
            // Both fields become BLACK; GuidePage2NextListener reads either field when it picks
            // the skin.
            this.activity.selectedTheme = this.activity.currentTheme = ThemeEnum.BLACK;
            this.activity.scaleHelper.scrollToPage(0);
            this.activity.adapter.setSelectedPosition(0);
        }
    }
}
