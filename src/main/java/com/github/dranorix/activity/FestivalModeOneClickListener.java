/*
 * Switches the festival activity to display mode 1 on click and then calls refreshPriceViews.
 * Repeated clicks set the same value and refresh again.
 */
package com.github.dranorix.activity;

import android.view.View;

public final class FestivalModeOneClickListener implements View.OnClickListener {
    public final FestivalActivity activity;

    public FestivalModeOneClickListener(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void onClick(View v) {
        final FestivalActivity festivalActivity = activity;
        festivalActivity.displayMode = 1;
        festivalActivity.refreshPriceViews();
    }
}
