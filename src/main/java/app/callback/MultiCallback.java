/*
 * A single class that serves as a listener for several SDKs and app callbacks. Each interface
 * method casts the shared target to the type it needs and hands the event on, so an instance must
 * be built with the target that matches the interface it is registered through; a mismatch throws
 * ClassCastException. Only call() reads kind. onPaidEvent treats the target as an AdMob banner and
 * records that ad's revenue.
 */
package app.callback;

import android.content.Intent;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerAdmob;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.Setting.LangListActivity;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.AdLifecycleEvent;
import com.mobilefuse.sdk.AdLifecycleEventListener;
import com.mobilefuse.sdk.ExtendedAdType;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

import java.util.Map;

import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

import app.stat.EventReporter;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

public final class MultiCallback implements OnPaidEventListener, Action0, AdLifecycleEventListener,
        ListenerSet.Event, RequirementsWatcher.Listener, OnDatabaseResetListener
{
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLifecycleEvent(final AdLifecycleEvent adLifecycleEvent,
                                         ExtendedAdType extendedAdType, Map map) throws Throwable
    {
        // The lifecycle event, ad type and map are passed to the controller unchanged.
        AdController adController = (AdController) target;
        adController.onAdLifecycleEvent(adLifecycleEvent, extendedAdType, map);
    }

    @Override
    public final void onRequirementsStateChanged(
            RequirementsWatcher requirementsWatcher, int notMetRequirements)
    {
        DownloadManager downloadManager = (DownloadManager) target;
        // Delegates to a static helper on DownloadManager, with the stored manager as the first
        // argument.
        DownloadManager.OooO0O0(downloadManager, requirementsWatcher, notMetRequirements);
    }

    @Override
    public final void invoke(Object listener)
    {
        // Called once per listener in the set; the stored state and the listener go to a static
        // helper on SimpleBasePlayer.
        SimpleBasePlayer.OooOO0O((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    @Override
    public final void onDatabaseReset()
    {
        ((DBManager) target).nukeTable();
    }

    @Override
    public final void call()
    {
        // Kind 1 means the target is a SplashActivity; any other value means it is a MoreFragment.
        switch (kind)
        {
            case 1:
                SplashActivity splash = (SplashActivity) target;
                // This acts as a two-signal join. The first call only sets isLoaded. A later call
                // finds it true and refreshes the main activity's song lists with false, but only
                // if a MainActivity instance exists.
                if (splash.isLoaded)
                {
                    MainActivity main = MainActivity.instance;
                    if (main != null)
                        main.refreshSongLists(false);
                }
                splash.isLoaded = true;
                break;
            default:
                MoreFragment more = (MoreFragment) target;
                // Logs the language click before opening the language list screen.
                EventReporter.reportEventWithTwoParams("normal_page", "more", "language", "interaction", "click");
                more.startActivity(new Intent(more.getContext(), LangListActivity.class));
                // getActivity returns null when the fragment is detached; in that case the screen
                // still opens, just without the slide transition.
                if (more.getActivity() != null)
                    more.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.pull_down);
                break;
        }
    }

    @Override
    public final void onPaidEvent(final AdValue adValue)
    {

        BannerAdmob admob = (BannerAdmob) target;
        // Revenue goes to the statistics API before any check, so even events for a destroyed
        // activity or repeat events are forwarded. ImpressionListener, by contrast, forwards only
        // after its checks.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);

        // AdMob reports micro-units, so dividing by 1E6 gives the currency amount: 2500 micros
        // becomes 0.0025.
        double price = adValue.getValueMicros() / 1E6;

        L.log(SizeFormatter.formatSize(1390878542828894138L) + price);

        if (admob.activity.isDestroyed())
        {
            L.log(admob.activity.getClass().getName()
                    + SizeFormatter.formatSize(1390878405389940666L));
            return;
        }
        // noReload is a one-shot flag. Only the first paid event while it is false bumps the
        // interstitial count, saves the event and fires onAdShow.
        if (admob.noReload)
            return;
        admob.noReload = true;
        AdFrequencyPolicy.incrementInterstitialCount();

        String eventName = SizeFormatter.formatSize(1390878366735235002L);

        StatsReporter.saveEvent(admob.activity, admob.senseName, eventName, PlatformName.getName(
                admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type), admob.adid,
                String.valueOf(price));

        if (admob.request.getAdsCallback() != null)
            admob.request.getAdsCallback().onAdShow(admob.adsStatus, admob.senseName, admob.adid);
    }
}
