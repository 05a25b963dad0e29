/*
 * A Runnable whose type picks the action on its target; type 0 sets up an IronSource interstitial,
 * and the others call static methods on their target. The interstitial path passes the request
 * back to the loader when there is no ad id. Otherwise it sets the user id, initializes the SDK
 * only when a session exists, and registers the interstitial and impression listeners. Then, for a
 * placement that is not capped, it starts the timeout and either reports an ad that is already
 * ready or starts a load. A capped placement destroys the ad and lets the loader move on.
 */
package ads.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.platform.full.FullIronSource;
import com.ironsource.mediationsdk.IronSource;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

/**
 * Shared runnable; the type selects which target is run.
 */
public final class IronSourceInitTask implements Runnable {
    public final int type;
    public final Object target;

    public IronSourceInitTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                runIronSourceInit((FullIronSource) target);
                break;
            case 1:
                FullScreenAd.OooO0OO((FullScreenAd) target);
                break;
            default:
                HyBidLocationManager.OooO0O0((HyBidLocationManager) target);
                break;
        }
    }

    private static void runIronSourceInit(FullIronSource ironSource) {
        Intrinsics.checkNotNullParameter(ironSource, LogStringTable.lookup(-18100017245053L));
        if (TextUtils.isEmpty(ironSource.getAdid())) {
            LogStringTable.lookup(-18130082016125L);
            AdSession session = SkipConfig.Companion.getInstance().session;
            ironSource.getLoader().loadAd(ironSource.getRequest());
        } else {
            // The advertiser id read from the activity becomes the IronSource user id.
            IronSource.setUserId(IronSource.getAdvertiserId(ironSource.getActivity()));
            SkipConfig.Companion companion = SkipConfig.Companion;
            // The SDK is initialized only when a session exists; without one, listeners are still
            // registered and a load is still tried.
            if (companion.getInstance().session != null) {
                IronSource.init(ironSource.getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
            }
            FullIronSource.InterstitialAdListener2 adListener = new FullIronSource.InterstitialAdListener2(ironSource);
            IronSource.setInterstitialListener(adListener);
            FullIronSource.ImpressionListener impressionListener = new FullIronSource.ImpressionListener(ironSource);
            // The impression listener is kept on the ad object as well as registered with the SDK.
            ironSource.impressionDataListener = impressionListener;
            IronSource.addImpressionDataListener(impressionListener);
            LogStringTable.lookup(-18254636067709L);
            IronSource.isInterstitialPlacementCapped(ironSource.getAdid());
            AdSession session = companion.getInstance().session;
            if (!IronSource.isInterstitialPlacementCapped(ironSource.getAdid())) {
                // The timeout starts before the ready check, so it runs for both the immediate and
                // the loaded path.
                ironSource.startTimeout();
                if (IronSource.isInterstitialReady()) {
                    // An interstitial that is already ready goes straight to the listener without
                    // a new load.
                    adListener.onInterstitialAdReady();
                } else {
                    IronSource.loadInterstitial();
                }
            } else {
                // A capped placement cannot show, so the ad is torn down and the loader gets the
                // request back; a failure there is only printed.
                ironSource.onDestroy();

                try {
                    ironSource.getLoader().loadAd(ironSource.getRequest());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
