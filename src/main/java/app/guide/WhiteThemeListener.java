/*
 * Click handler that makes WHITE the guide activity's current theme, scrolling the banner helper
 * to page 1 and selecting adapter position 1; a click while white is already current does nothing.
 */
package app.guide;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.view.Theme.ThemeEnum;

/**
 * Selects the white theme on the guide page.
 */
public final class WhiteThemeListener implements View.OnClickListener {
    public final GuideActivity activity;

    public WhiteThemeListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.currentTheme != ThemeEnum.WHITE) {
            this.activity.currentTheme = ThemeEnum.WHITE;
            this.activity.scaleHelper.scrollToPage(1);
            this.activity.adapter.setSelectedPosition(1);
        }
    }
}
