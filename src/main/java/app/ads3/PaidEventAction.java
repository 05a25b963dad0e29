/*
 * Bundles three callbacks in one class, and which one applies depends on how the instance is
 * registered. call() either completes a paid unlock in a GetSongDialog (kind 1), or stops record
 * playback and clears the selected row of a RecordSeekBarListener's adapter (other kinds).
 * onPaidEvent turns an ad's paid value into revenue reports using the LoadCallback's admob fields.
 * apply hands a cursor and the SQLiteEventStore target to a static method of that store.
 */
package app.ads3;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.full.LoadCallback;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.common.RecordPlayer;
import app.common.RecordSeekBarListener;

import app.stat.EventReporter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

import app.ads.crypto.SizeFormatter;

/**
 * One class serves three callbacks, and target must match the one used: GetSongDialog or
 * RecordSeekBarListener for call(), LoadCallback for onPaidEvent, and SQLiteEventStore
 * for apply.
 */
public final class PaidEventAction implements OnPaidEventListener, Action0, SQLiteEventStore.OooO00o_2
{
    // Selects the action run by call(): 1 for the song dialog, anything else for the records list.
    public final int kind;
    public final Object target;

    public final void call() {
        switch(this.kind) {
            case 1:
                GetSongDialog dialog = (GetSongDialog) this.target;
                // Only subscription status 3 leads to the success events, the toast and the view
                // change; any other value leaves the dialog untouched.
                if (ProfilePrefs.getInstance().getSubStatus() == 3L) {
                    // The format call yields "S_REWARD_SUB_PAYOK" every time, and a second event
                    // follows it.
                    EventReporter.reportEvent(String.format("%s%s", "S_REWARD_SUB", "_PAYOK"));
                    EventReporter.reportEvent("S_SUB_PAYOK");
                    Toast.makeText(dialog, dialog.getResources().getString(R.string.pay_succeed), Toast.LENGTH_SHORT).show();
                    // All three views must be non-null; if they are not bound, the view change is
                    // skipped but the unlock below is still logged.
                    if (dialog.rewardLayout != null && dialog.infoTitleView != null && dialog.downloadButton != null) {
                        dialog.rewardLayout.setVisibility(View.GONE);
                        dialog.infoTitleView.setVisibility(View.GONE);
                        dialog.downloadButton.setVisibility(View.VISIBLE);
                    }

                    // hasLoggedUnlock limits the unlock log to one entry per dialog even if call()
                    // runs again; it is set only after recordSongShow returns.
                    if (dialog.song != null && !dialog.hasLoggedUnlock) {
                        DatabaseLogUtils.recordSongShow(dialog.song.getSongName(), dialog.fromPage, dialog.song.getCategory(), false, false, false, false, true, false, false);
                        dialog.hasLoggedUnlock = true;
                    }
                }
                return;
            default:
                RecordSeekBarListener listener = (RecordSeekBarListener) this.target;
                // Playback stops before the row is refreshed, and selectedPosition is reset only
                // after notifyItemChanged so the notify still targets the old row; -1 means no row
                // is selected.
                RecordPlayer.getInstance().stopAndClear();
                if (listener.adapter.selectedPosition != -1) {
                    listener.adapter.notifyItemChanged(listener.adapter.selectedPosition);
                    listener.adapter.selectedPosition = -1;
                }
                return;
        }
    }

    public final void onPaidEvent(AdValue value) {
        LoadCallback callback = (LoadCallback) this.target;
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(value);
        // getValueMicros is in millionths, so 1,250,000 micros becomes 1.25.
        double eventCpm = (double) value.getValueMicros() / (double) 1000000L;
        L.log(SizeFormatter.decode(1390848353503770554L) + String.valueOf(eventCpm));
        AdFrequencyPolicy.recordAdShown();
        StatsReporter.saveEvent(callback.admob.activity, callback.admob.senseName, SizeFormatter.decode(1390848241834620858L), PlatformName.getName(callback.admob.adsStatus.name), PlatformType.getName(callback.admob.adsStatus.type), callback.admob.adid, String.valueOf(eventCpm));
        // The ads callback is optional; without one, only the revenue reports are made.
        if (callback.admob.request.getAdsCallback() != null) {
            callback.admob.request.getAdsCallback().onAdShow(callback.admob.adsStatus, callback.admob.senseName, callback.admob.adid);
        }
    }

    public PaidEventAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object apply(Object cursor) {
        return SQLiteEventStore.Oooo000((SQLiteEventStore) this.target, (Cursor) cursor);
    }
}
