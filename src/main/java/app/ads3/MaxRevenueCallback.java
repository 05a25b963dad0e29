/*
 * One class stands in for five callback interfaces, and each method casts the single stored target
 * to the type its interface needs. onAdRevenuePaid carries the logic for a FullMax. It reports the
 * paid revenue to the statistics API and the stats store, tells the request's ads callback the ad
 * was shown, and evicts the ad from FullMax.loadedAds. call() asks a PadActivity to show its guide
 * if needed. apply, invoke and onAdRefresh pass their target and argument on to static methods of
 * other classes.
 */
package app.ads3;

import androidx.arch.core.util.Function;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.b;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMax;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class MaxRevenueCallback implements MaxAdRevenueListener, AdRefresher.Listener, Function, Action0, ListenerSet.Event {
    public final Object target;

    public final void call() {
        ((PadActivity) this.target).showGuideIfNeeded();
    }

    public final void onAdRevenuePaid(MaxAd maxAd) {
        FullMax fullMax = (FullMax) this.target;
        double eventCpm = maxAd.getRevenue();
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        L.log(SizeFormatter.decode(1390856758754768826L) + eventCpm);
        // The platform field joins the platform name, a fixed string and maxAd.getNetworkName(),
        // so the report names the network that served this ad.
        StatsReporter.saveEvent(fullMax.loader.getContext(), fullMax.senseName, SizeFormatter.decode(1390856634200717242L), new StringBuilder().append(PlatformName.getName(fullMax.adsStatus.name)).append(SizeFormatter.decode(1390856642790651834L)).append(maxAd.getNetworkName()).toString(), PlatformType.getName(fullMax.adsStatus.type), fullMax.adid, String.valueOf(eventCpm));
        StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.decode(1390856617020848058L), fullMax.senseName, SizeFormatter.decode(1390856608430913466L));
        if (fullMax.request.getAdsCallback() != null) {
            fullMax.request.getAdsCallback().onAdShow(fullMax.adsStatus, fullMax.senseName, fullMax.adid);
        }

        // Removing the entry after payment keeps InterstitialLoader from reusing an ad that has
        // already been shown.
        FullMax.loadedAds.remove(fullMax.adid);
    }

    public MaxRevenueCallback(Object target) {
        this.target = target;
    }

    public final Object apply(Object input) {
        return b.OooOo0o((b) this.target, (ql) input);
    }

    public final void invoke(Object listener) {
        SimpleBasePlayer.OooO0O0((SimpleBasePlayer.State) this.target, (Player.Listener) listener);
    }

    public final void onAdRefresh() {
        MobileFuseBannerAd.OooO0O0((MobileFuseBannerAd) this.target);
    }
}
