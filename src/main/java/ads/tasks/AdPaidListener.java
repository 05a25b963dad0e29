/*
 * Adapts one captured target object to five unrelated callback interfaces: a splash-screen action,
 * a player listener event, a BidMachine executable, a close listener and an AdMob paid-event
 * listener. Each callback casts target to the type it expects, so an instance must be registered
 * only for the callback that matches the object it was built with; any other call fails with
 * ClassCastException. The splash and paid-event paths hold the logic, and the paid-event path
 * reports the ad value to the revenue tracker and saves a stats event with the revenue in currency
 * units.
 */
package ads.tasks;

import app.ads.callback.AppSession;
import app.ads.callback.AdSession;

import app.ads.AdRevenueTracker;

import app.ads.crypto.LogStringTable;

import app.telemetry.StatsReporter;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.platform.full.FullAdmob;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.BMError;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

import kotlin.jvm.internal.Intrinsics;

public final class AdPaidListener implements Action0, ListenerSet.Event, Executable, CloseableContainer.OnCloseListener, OnPaidEventListener {
    /**
     * Set once at construction; its runtime type decides which of the callbacks may be invoked.
     */
    public final Object target;

    public AdPaidListener(Object target) {
        this.target = target;
    }

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action0
    public final void call() {
        // The first call only sets isLoaded. Any later call, with isLoaded already true, also
        // refreshes the song lists of the running MainActivity, if one exists.
        SplashActivity splashActivity = (SplashActivity) this.target;
        if (splashActivity.isLoaded) {
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                mainActivity.refreshSongLists(false);
            }
        }
        splashActivity.isLoaded = true;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Hands the stored state and the listener being notified to SimpleBasePlayer's static
        // helper.
        SimpleBasePlayer.OooooOo((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        ((HyBidInterstitialActivity) this.target).closeButtonClicked();
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        // Hands the stored error and the callback to the static helper, leaving the result to it.
        io.bidmachine.OooO0O0_2.OooO0o_2.OooO00o((BMError) this.target, (AdProcessCallback) obj);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        FullAdmob fullAdmob = (FullAdmob) this.target;
        Intrinsics.checkNotNull(fullAdmob, LogStringTable.get(-2689674587005L));
        Intrinsics.checkNotNull(adValue, LogStringTable.get(-2719739358077L));
        AdRevenueTracker.trackRevenue(adValue);
        // getValueMicros counts millionths of the currency unit, so 2500000 micros becomes 2.5 and
        // is saved as "2.5".
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
        LogStringTable.get(-2732624259965L);
        LogStringTable.get(-2831408507773L);
        adValue.getCurrencyCode();
        AdSession currentSession = AppSession.Companion.getInstance().adSession;
        // Platform name and type are looked up from the ad's status, and the last argument is the
        // revenue in whole currency units as text.
        StatsReporter.saveEvent(fullAdmob.getActivity(), fullAdmob.getPage(), LogStringTable.get(-2904422951805L), PlatformName.getName(fullAdmob.getAdsStatus().name), PlatformType.getName(fullAdmob.getAdsStatus().type), fullAdmob.getAdid(), String.valueOf(valueMicros));
    }
}
