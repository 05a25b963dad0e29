/*
 * One object serves three callback roles, chosen by the selector and by the class of its target.
 * As an Action0, selector 2 treats the target as a GetSongDialog: it swaps to the downloading view
 * and marks the song as rewarded. If the song is already downloaded, it also refreshes the song
 * lists, opens PadActivity and closes the dialog. Any other selector passes a SongBookFragment to
 * onNoCategoriesLoaded. As an OnPaidEventListener the target must be a NativeAdmob, whose paid
 * revenue is forwarded, counted and saved, and pad presses are ignored.
 */
package app.callbacks;

import android.view.View;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeAdmob;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.lession.PadView;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Objects;

import app.database.GreenDaoManager;

import app.stat.EventReporter;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

import com.fentavel.muse.pad.bit.R;

public final class AdRevenueTask implements OnPaidEventListener, PadView.PadStatusListener, Action0 {
    public final int type;
    public final Object target;

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action0
    public final void call() {
        switch (type) {
            case 2:
                GetSongDialog getSongDialog = (GetSongDialog) target;
                // The visibility swap needs both views; if either is null it is skipped, but the
                // reward and launch steps still run.
                if (!(getSongDialog.downloadPrompt == null || getSongDialog.downloadingView == null)) {
                    getSongDialog.downloadPrompt.setVisibility(View.GONE);
                    getSongDialog.downloadingView.setVisibility(View.VISIBLE);
                }
                // The reward flag is written only when it is not set yet, so repeated calls save
                // the song once.
                if (!getSongDialog.song.getIsReward()) {
                    getSongDialog.song.setIsReward(true);
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(getSongDialog.song);
                }
                // When the song is not downloaded, the dialog stays open showing the downloading
                // view.
                if (getSongDialog.song.getHasDownload()) {
                    MainActivity activity = MainActivity.instance;
                    if (activity != null) {
                        activity.refreshSongLists(false);
                    }
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter", getSongDialog.song.getSongName(), "interaction", "display");
                    // The dialog acts as the launching context, and the transition override
                    // follows the start call so it applies to this launch.
                    PadActivity.start(getSongDialog, getSongDialog.song, getSongDialog.fromPage);
                    // Enter and exit animation resources
                    getSongDialog.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                    getSongDialog.finish();
                    return;
                }
                return;
            default:
                // Selectors 0 and 1 also land here, so the target must then be a SongBookFragment.
                SongBookFragment.onNoCategoriesLoaded((SongBookFragment) target);
                return;
        }
    }

    /** No pad view is handed this task, so a pad press has nothing to do here. */
    @Override // com.fentavel.muse.pad.bit.ui.activity.lession.PadView.PadStatusListener
    public final void onPadPressed(int padIndex) {
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        NativeAdmob nativeAdmob = (NativeAdmob) target;
        Objects.requireNonNull(nativeAdmob);
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // Converts micros to currency units; for example, 1,250,000 micros becomes 1.25.
        double valueMicros = adValue.getValueMicros() / 1.0E6d;
        L.log(SizeFormatter.decode(1390866151848245178L) + valueMicros);
        // The count is raised before the destroyed check, so revenue arriving after the activity
        // is destroyed still counts.
        AdFrequencyPolicy.incrementNativeCount();
        // With a destroyed activity only a log line is written: no event is saved and no ad-show
        // callback fires.
        if (nativeAdmob.activity.isDestroyed()) {
            L.log(nativeAdmob.activity.getClass().getName() + SizeFormatter.decode(1390866010114324410L));
        } else {
            StatsReporter.saveEvent(nativeAdmob.activity, nativeAdmob.senseName, SizeFormatter.decode(1390866005819357114L), PlatformName.getName(nativeAdmob.adsStatus.name), PlatformType.getName(nativeAdmob.adsStatus.type), nativeAdmob.adid, String.valueOf(valueMicros));
            // The ads callback on the request is optional, and when it is null the show
            // notification is skipped.
            if (nativeAdmob.request.getAdsCallback() != null) {
                nativeAdmob.request.getAdsCallback().onAdShow(nativeAdmob.adsStatus, nativeAdmob.senseName, nativeAdmob.adid);
            }
        }
    }

    /**
     * Target comes first and type second, matching DispatchRunnable's constructor.
     */
    public AdRevenueTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
