/*
 * Handles a click by opening the URL stored in the terms_url string resource through the
 * activity's openUrl. The string is read through the application context.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.fentavel.muse.pad.bit.App;

import com.fentavel.muse.pad.bit.R;

public final class FestivalSecondClickListener implements View.OnClickListener {
    public final FestivalActivity activity;

    public FestivalSecondClickListener(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openUrl(App.getAppContext().getResources().getString(R.string.terms_url));
    }
}
