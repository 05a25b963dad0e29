/*
 * Click handler with two uses, chosen by the type code. Type 0 opens RingSelectActivity for the
 * alarm being edited and waits for a result. Any other type reports analytics events for the
 * current festival and subscribes to the festival's week, month or year product, depending on the
 * activity's display mode. Event keys and the subscription argument come from StringHelper.lookup.
 * The load and error callbacks are passed through from FestivalActivity, so the outcome is handled
 * there.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RingSelectActivity;
import com.github.dranorix.activity.FestivalActivity;

import app.core2.StringHelper;
import app.stat.EventReporter;

public final class FestivalRingClickListener implements View.OnClickListener
{
    /**
     * 0 needs an EditAlarmActivity target and any other value a FestivalActivity; onClick casts
     * without checking.
     */
    public final int type;
    public final AppCompatActivity target;

    public FestivalRingClickListener(AppCompatActivity activity, int type)
    {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                EditAlarmActivity editAlarmActivity = (EditAlarmActivity)this.target;
                Alarm alarm = editAlarmActivity.alarm;
                Intent intent = new Intent(editAlarmActivity, RingSelectActivity.class);
                // Passes the alarm object as an extra, so Alarm must be storable in an Intent; the
                // editor's own alarm is not changed here.
                intent.putExtra("params_alarm", alarm);
                // The result returns through onActivityResult with request code 4933, so the
                // receiving code must check for that value.
                editAlarmActivity.startActivityForResult(intent, 4933);
                return;
            }
        default: {
                FestivalActivity festivalActivity = (FestivalActivity)this.target;
                // Both reports run before the mode check, so they are sent even when no
                // subscription starts.
                EventReporter.reportEventWithTwoParams(StringHelper.lookup(-7852320214517L), StringHelper.lookup(-7916744723957L), festivalActivity.festivalName, StringHelper.lookup(-7955399429621L), StringHelper.lookup(-8006939037173L));
                EventReporter.reportEvent(StringHelper.lookup(-8032708840949L));
                // 0 = week, 1 = month, anything else = year
                int mode = festivalActivity.displayMode;
                // For each mode, an empty or null id skips the subscription silently: no error
                // callback runs and nothing else happens on that click.
                if(mode == 0) {
                    if(!TextUtils.isEmpty(festivalActivity.festival.getFestivalWeekId())) {
                        festivalActivity.festivalApi.subscribeFromActivity(festivalActivity, festivalActivity.festival.getFestivalWeekId(), StringHelper.lookup(-8101428317685L), festivalActivity.festivalName, festivalActivity.loadCallback, festivalActivity.errorCallback);
                    }
                }
                else if(mode == 1) {
                    // Month mode uses the month id and its own looked-up argument; the call has
                    // the same shape as in the week branch.
                    if(!TextUtils.isEmpty(festivalActivity.festival.getFestivalMonthId())) {
                        festivalActivity.festivalApi.subscribeFromActivity(festivalActivity, festivalActivity.festival.getFestivalMonthId(), StringHelper.lookup(-8140083023349L), festivalActivity.festivalName, festivalActivity.loadCallback, festivalActivity.errorCallback);
                    }
                }
                else if(!TextUtils.isEmpty(festivalActivity.festival.getFestivalYearId())) {
                    festivalActivity.festivalApi.subscribeFromActivity(festivalActivity, festivalActivity.festival.getFestivalYearId(), StringHelper.lookup(-8178737729013L), festivalActivity.festivalName, festivalActivity.loadCallback, festivalActivity.errorCallback);
                }
                return;
            }
        }
    }
}
