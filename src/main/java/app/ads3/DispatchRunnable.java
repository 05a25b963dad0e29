/*
 * Acts on one target object in a way picked by an integer selector when run. The target is cast to
 * the class that matches the selector. Selector 0 drives IronSource interstitial setup for a
 * FullIronSource: it initialises the SDK, registers the interstitial and impression listeners,
 * then shows, loads or hands back to the loader. Selectors 1 and 2 pass the target to static
 * methods on DashMediaSource and AdView, and any other value passes it to MRAIDInterstitial.
 */
package app.ads3;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullIronSource;
import com.fentavel.muse.pad.bit.statistics.platform.full.InterstitialEvents;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.ironsource.mediationsdk.IronSource;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.rendering.ad.view.AdView;

import java.util.Objects;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;

import app.ads.crypto.SizeFormatter;

public final class DispatchRunnable implements Runnable {

    /**
     * Values other than 0, 1 and 2 all fall into the MRAIDInterstitial branch.
     */
    public final int type;
    /**
     * Must be an instance of the class the selector expects, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    // Runs the task selected by type against the target object.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                FullIronSource fullIronSource = (FullIronSource) target;
                Objects.requireNonNull(fullIronSource);
                // Without a statistics API there is no app key to init with, so nothing happens,
                // not even a reload through the loader.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                }
                // A missing ad id or a missing activity both skip IronSource entirely and return
                // the request to the loader. Only the missing-id case writes a log line.
                if (TextUtils.isEmpty(fullIronSource.adid)) {
                    L.log(SizeFormatter.decode(1390856548301371322L));
                    fullIronSource.loader.loadads(fullIronSource.request);
                    return;
                } else if (fullIronSource.activity == null) {
                    fullIronSource.loader.loadads(fullIronSource.request);
                    return;
                } else {
                    IronSource.setUserId(IronSource.getAdvertiserId(fullIronSource.loader.getContext()));
                    // An exception from init is only printed, so the listener registration below
                    // still runs after a failed init.
                    try {
                        if (StatManager.getInstance().getStatisticsApi() != null) {
                            IronSource.init(fullIronSource.activity, StatManager.getInstance().getStatisticsApi().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    InterstitialEvents interstitialEvents = new InterstitialEvents(fullIronSource);
                    IronSource.setInterstitialListener(interstitialEvents);
                    fullIronSource.impressionListener = new IronSourceImpressionListener(fullIronSource);
                    IronSource.addImpressionDataListener(fullIronSource.impressionListener);
                    L.log(SizeFormatter.decode(1390856432337254330L) + IronSource.isInterstitialPlacementCapped(fullIronSource.adid));
                    // The capped flag is read twice, once for the log and once for this decision.
                    // If the placement is capped, the ad is torn down and the request goes back to
                    // the loader. Otherwise an interstitial that is already ready is reported
                    // through the same listener a fresh load would reach.
                    if (!IronSource.isInterstitialPlacementCapped(fullIronSource.adid)) {
                        if (IronSource.isInterstitialReady()) {
                            interstitialEvents.onInterstitialAdReady();
                            return;
                        } else {
                            IronSource.loadInterstitial();
                            return;
                        }
                    } else {
                        fullIronSource.onDestroy();
                        // Any exception from the loader is printed and swallowed, so run still
                        // returns normally.
                        try {
                            fullIronSource.loader.loadads(fullIronSource.request);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            case 1:
                DashMediaSource.OooO0O0((DashMediaSource) target);
                return;
            case 2:
                AdView.OooO0o((AdView) target);
                return;
            default:
                MRAIDInterstitial.OooooOO((MRAIDInterstitial) target);
                // Every branch returns, so no case falls through into the next.
                return;
        }
    }

    /**
     * Target comes first and type second, which is the reverse of the field order.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
