/*
 * Switches the festival activity to display mode 2 on click and then calls refreshPriceViews.
 * Repeated clicks set the same value and refresh again.
 */
package com.github.dranorix.activity;

import android.view.View;

public final class FestivalModeTwoClickListener implements View.OnClickListener {
    public final FestivalActivity activity;

    public FestivalModeTwoClickListener(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void onClick(View v) {
        FestivalActivity festivalActivity = activity;
        festivalActivity.displayMode = 2;
        festivalActivity.refreshPriceViews();
    }
}
