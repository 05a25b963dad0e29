/*
 * Plays two roles depending on the target it was built with. With a FullMax target, it handles MAX
 * revenue callbacks by saving a statistics event and passing the ad to the revenue tracker. With a
 * Tracks target, it acts as a listener-set event that delivers those tracks to each player
 * listener.
 */
package ads.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import app.ads.AdRevenueTracker;

import format.NameFormatter;

import ads.loader.BaseAdLoader;

import app.telemetry.StatsReporter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fentavel.muse.pad.bit.platform.full.FullMax;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.ListenerSet;

public final class MaxRevenueListener implements MaxAdRevenueListener, ListenerSet.Event {

    public MaxRevenueListener(Object target) {
        this.target = target;
    }

    public final Object target;

    // When used as a player listener event, the target holds the Tracks to deliver
    @Override
    public final void invoke(Object listener) {
        // Valid only when the target is a Tracks; a FullMax target throws ClassCastException here.
        SimpleBasePlayer.OooOo0O((Tracks) this.target, (Player.Listener) listener);
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        // Valid only when the target is a FullMax, as AdLoadTask builds it.
        BaseAdLoader fullMax = (FullMax) this.target;
        Intrinsics.checkNotNullParameter(fullMax, LogStringTable.lookup(-14281791318909L));
        Intrinsics.checkNotNullParameter(maxAd, LogStringTable.lookup(-14311856089981L));
        LogStringTable.lookup(-14324740991869L);
        maxAd.getRevenue();
        AdSession session = SkipConfig.Companion.getInstance().session;
        // The event carries the activity, page, an event name, a label made from the status name
        // with '-' and the ad, the platform name from the status type, the ad id and the revenue
        // as text (e.g. 0.0012 becomes "0.0012").
        StatsReporter.saveEvent(fullMax.getActivity(), fullMax.getPage(), LogStringTable.lookup(-14414935305085L), NameFormatter.format(fullMax.getAdsStatus().name, new StringBuilder(), '-', maxAd), PlatformType.getName(fullMax.getAdsStatus().type), fullMax.getAdid(), String.valueOf(maxAd.getRevenue()));
        AdRevenueTracker.trackRevenue(maxAd);
    }
}
