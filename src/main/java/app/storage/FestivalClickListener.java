/*
 * Click handler that records the festival click in AdConfigManager, reports an event and then
 * opens the festival in the given activity. The click is counted and reported before openFestival
 * runs, so both still happen if opening fails.
 */
package app.storage;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

import app.stat.EventReporter;

import app.festival.FestivalHelper;

import app.festival.AdConfigManager;

import app.core2.StringHelper;

public final class FestivalClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalClickListener(Activity activity, ResponseFestival festival) {
        this.activity = activity;
        this.festival = festival;
    }

    @Override
    public final void onClick(View view) {
        AdConfigManager.getInstance().recordFestivalClick();
        EventReporter.reportEvent(StringHelper.lookup(-17756514799093L));
        FestivalHelper.openFestival(activity, festival);
    }
}
