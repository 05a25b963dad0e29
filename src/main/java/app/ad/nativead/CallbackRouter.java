/*
 * Routes one captured target to whichever of seven callback interfaces it is registered for:
 * lesson and song-reward actions, a full-screen-intent permission result, a database cursor
 * function, a messaging continuation, a player listener event, a label update for a festival
 * screen, and AppLovin MAX ad revenue. callbackId only tells the two Action0 uses apart. Every
 * other callback is chosen by the interface it is called through and casts target to its own type,
 * so a mismatch fails with ClassCastException. The revenue path does nothing once the ad's
 * activity is destroyed; otherwise it tracks revenue, saves and reports events, notifies a cached
 * listener and records the show.
 */
package app.ad.nativead;

import format.NameFormatter;

import app.ads.callback.AppSession;
import app.ads.callback.AdSession;

import android.app.Activity;
import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.platform.nativead.NativeMax;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;
import com.fentavel.muse.pad.bit.ui.activity.lession.LessionActivity;
import com.fentavel.muse.pad.bit.ui.activity.lession.LessionProgressCallback;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

import app.database.GreenDaoManager;

import app.ads.crypto.LogStringTable;
import app.telemetry.StatsReporter;

import app.stat.EventReporter;

import player.PlayerHost;

import messaging.TokenRegistrar;

import app.ads.AdEventListener;
import app.ads.AdRevenueTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRouter implements Action0, MaxAdRevenueListener, ActivityResultCallback, SQLiteEventStore.Function, SuccessContinuation, ListenerSet.Event, MiddleAction1 {
    /**
     * Read only by the no-argument call.
     */
    public final int callbackId;
    public final Object target;

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action0
    public final void call() {
        // Id 2 shows the lesson score dialog. Every other id is handled as a song reward, so
        // target must then be a GetSongDialog.
        if (this.callbackId == 2) {
            LessionProgressCallback.showScoreDialog((LessionActivity) this.target);
        } else {
            GetSongDialog dialog = (GetSongDialog) this.target;
            // The song is marked as rewarded before insertOrReplace, so the stored row carries the
            // flag, and a song already stored is overwritten rather than added twice.
            dialog.song.setIsReward(true);
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(dialog.song);
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshSongLists(false);
            }
            // Events go out in a fixed order: reward obtained, the A/B log with 3 and a flag for
            // the for-you page, the unlock, and then the extra for-you unlock event, sent only for
            // that page.
            EventReporter.reportEvent("S_REWARD_ADS_GET");
            AbTestUtils.logSongEvent(3, "FOR_YOU_SONG".equals(dialog.fromPage));
            EventReporter.reportEvent("S_UNLOCK_SONG");
            if ("FOR_YOU_SONG".equals(dialog.fromPage)) {
                EventReporter.reportEvent("S_UNLOCK_FORYOU_SONG");
            }
        }
    }

    public CallbackRouter(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object cursor) {
        // Passes the store and the cursor to SQLiteEventStore's static OooOOo0 and returns its
        // result unchanged.
        return SQLiteEventStore.OooOOo0((SQLiteEventStore) this.target, (Cursor) cursor);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object registrar) {
        // Passes the String held in target and the TokenRegistrar from the previous task to
        // FirebaseMessaging.OooO0O0, whose task becomes the result of this continuation.
        return FirebaseMessaging.OooO0O0((String) this.target, (TokenRegistrar) registrar);
    }

    @Override
    public final void onActivityResult(Object result) {
        Activity activity = (RequestFSIActivity) this.target;
        Boolean granted = (Boolean) result;
        if (granted) {
            EventReporter.reportEvent("s_full_intent_ok");
            // The activity finishes only when permission is granted; on refusal it stays open
            // and only the cancel event is sent.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            EventReporter.reportEvent("fsi_cancel");
        }
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        OooO00o_2.OooOoO0((PlayerHost) this.target, (Player.Listener) listener);
    }

    @Override
    public final void call(Object label) {
        FestivalActivity festivalActivity = (FestivalActivity) this.target;
        // The object passed in must be a String, or the cast fails before anything changes.
        festivalActivity.yearLabel = (String) label;
        festivalActivity.refreshPriceViews();
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        NativeMax nativeMax = (NativeMax) this.target;
        Intrinsics.checkNotNull(nativeMax, LogStringTable.get(-28373579017085L));
        Intrinsics.checkNotNull(maxAd, LogStringTable.get(-28403643788157L));
        LogStringTable.get(-28429413591933L);
        AppSession.Companion companion = AppSession.Companion;
        AdSession currentSession = companion.getInstance().adSession;
        LogStringTable.get(-28502428035965L);
        maxAd.getRevenue();
        AdSession currentSession2 = companion.getInstance().adSession;
        // When the ad's activity is already destroyed, nothing is tracked, saved or reported, and
        // recordShow is not called either.
        if (nativeMax.getActivity().isDestroyed()) {
            nativeMax.getActivity().getClass().toString();
            LogStringTable.get(-28592622349181L);
            AdSession currentSession3 = companion.getInstance().adSession;
        } else {
            // Revenue is tracked and saved first. recordShow comes last, so getRequest() still gives
            // the listener read below.
            AdRevenueTracker.trackRevenue(maxAd);
            // The platform field joins the status name and the ad through NameFormatter with '-'
            // as separator, and the revenue is saved as MAX reports it, with no micro conversion.
            StatsReporter.saveEvent(nativeMax.getActivity(), nativeMax.getPage(), LogStringTable.get(-28622687120253L), NameFormatter.format(nativeMax.getAdsStatus().name, new StringBuilder(), '-', maxAd), PlatformType.getName(nativeMax.getAdsStatus().type), nativeMax.getAdid(), String.valueOf(maxAd.getRevenue()));
            // The four-parameter report is sent only while AppSession holds an ad session, but the
            // stats event above is saved either way.
            if (companion.getInstance().adSession != null) {
                EventReporter.reportEventWithFourParams(LogStringTable.get(-28631277054845L), LogStringTable.get(-28648456924029L), nativeMax.getPage(), LogStringTable.get(-28669931760509L), NameFormatter.format(nativeMax.getAdsStatus().name, new StringBuilder(), '-', maxAd), LogStringTable.get(-28712881433469L), PlatformType.getName(nativeMax.getAdsStatus().type), LogStringTable.get(-28747241171837L), LogStringTable.get(-28798780779389L));
            }
            // With no cached listener the hidden notification is skipped, but the show is still
            // recorded.
            AdEventListener listener = nativeMax.getRequest().cacheRef;
            if (listener != null) {
                nativeMax.getAdsStatus();
                nativeMax.getPage();
                nativeMax.getAdid();
                listener.onAdHidden();
            }
            nativeMax.getRequest().recordShow();
        }
    }
}
