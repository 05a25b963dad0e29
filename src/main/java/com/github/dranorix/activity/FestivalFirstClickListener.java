/*
 * Handles a click by opening the URL stored in the slogan_2 string resource through the activity's
 * openUrl. The string is read through the application context rather than through the activity.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;

public final class FestivalFirstClickListener implements View.OnClickListener {
    public final FestivalActivity activity;

    public FestivalFirstClickListener(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void onClick(View v) {
        final FestivalActivity festivalActivity = activity;
        festivalActivity.openUrl(App.getAppContext().getResources().getString(R.string.slogan_2));
    }
}
