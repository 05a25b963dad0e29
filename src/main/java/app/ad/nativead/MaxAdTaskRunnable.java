/*
 * Runs one of five actions chosen by an integer tag, casting the target to the type that tag
 * expects. Tag 0 drives an AppLovin MAX native ad. It falls back to the loader when no ad id is
 * set, starts the SDK, builds a MaxNativeAdLoader stored on the ad, and attaches revenue and
 * native-ad listeners. It then binds the layout's view ids and requests the ad, turning any thrown
 * exception into a load-failed callback on the same listener. Tag 2 waits on a Guava future, and
 * each other tag makes a single call on its target.
 */
package app.ad.nativead;

import android.text.TextUtils;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.EmptyMaxError;

import com.applovin.impl.o00O0OOO_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.nativead.NativeMax;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullSmaato;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Objects;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class MaxAdTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public MaxAdTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                NativeMax nativeMax = (NativeMax) this.target;
                Intrinsics.checkNotNullParameter(nativeMax, LogStringTable.decode(-28833140517757L));
                // No ad id means no MAX request is possible, so the request goes back to the
                // loader. The decoded string and the session lookup do not affect the result.
                if (TextUtils.isEmpty(nativeMax.getAdid())) {
                    LogStringTable.decode(-28863205288829L);
                    AdSession adSession = SkipConfig.companion.getInstance().session;
                    nativeMax.getLoader().loadAd(nativeMax.getRequest());
                    return;
                }
                // SDK setup errors are only printed and loading continues, so a failed init
                // surfaces later as a load failure rather than here.
                try {
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(nativeMax.getActivity());
                    appLovinSdk.setMediationProvider(LogStringTable.decode(-28966284503933L));
                    AppLovinSdk.initializeSdk(nativeMax.getActivity(), o00O0OOO_2.OooO0o);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(nativeMax.getAdid(), nativeMax.getActivity());
                // The loader is stored on the ad before any listener is attached, and the later
                // steps read it back from that field rather than from the local.
                nativeMax.maxAdLoader = maxNativeAdLoader;
                // Revenue events for this loader go to CallbackRouter with tag 0, bound to the
                // same ad.
                maxNativeAdLoader.setRevenueListener(new CallbackRouter(nativeMax, 0));
                NativeMax.NativeAdListener nativeAdListener = new NativeMax.NativeAdListener(nativeMax);
                MaxNativeAdLoader maxNativeAdLoader2 = nativeMax.maxAdLoader;
                Intrinsics.checkNotNull(maxNativeAdLoader2);
                maxNativeAdLoader2.setNativeAdListener(nativeAdListener);
                Objects.requireNonNull(nativeMax.getRequest());
                Objects.requireNonNull(nativeMax.getRequest());
                // Each id names a view in layout_max_native_ad, and the binder maps the ad's
                // title, body, advertiser, icon, media, options and button onto those views.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.layout_max_native_ad).setTitleTextViewId(R.id.ad_title_view).setBodyTextViewId(R.id.ad_body_view).setAdvertiserTextViewId(R.id.ad_advertiser_view).setIconImageViewId(R.id.ad_icon_view).setMediaContentViewGroupId(R.id.ad_media_container).setOptionsContentViewGroupId(R.id.ad_options_container).setCallToActionButtonId(R.id.ad_call_to_action_view).build();
                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, nativeMax.getActivity());
                try {
                    // A placement is set only for a non-empty page; a null or empty page loads
                    // without one.
                    if (!TextUtils.isEmpty(nativeMax.getPage())) {
                        MaxNativeAdLoader maxNativeAdLoader3 = nativeMax.maxAdLoader;
                        Intrinsics.checkNotNull(maxNativeAdLoader3);
                        maxNativeAdLoader3.setPlacement(nativeMax.getPage());
                    }
                    MaxNativeAdLoader maxNativeAdLoader4 = nativeMax.maxAdLoader;
                    Intrinsics.checkNotNull(maxNativeAdLoader4);
                    maxNativeAdLoader4.loadAd(maxNativeAdView);
                    return;
                } catch (Exception e) {
                    nativeAdListener.onNativeAdLoadFailed(nativeMax.getAdid(), new EmptyMaxError());
                    e.printStackTrace();
                    return;
                }
            case 1:
                FullSmaato.startLoad((FullSmaato) this.target);
                return;
            case 2:
                // Guava's future adapter (JdkFutureAdapters): blocks the running thread until the
                // future completes, even across interrupts. The adapter keeps its listener list to
                // itself, so its own task runs the listeners.
                ListenableFuture<?> adapter = (ListenableFuture<?>) this.target;
                try {
                    // Whatever the future ends with, cancellation or an exception, is discarded;
                    // only its completion matters to this branch.
                    Uninterruptibles.getUninterruptibly(adapter);
                } catch (Throwable ignored) {
                    // the future has finished either way
                }
                return;
            case 3:
                MRAIDView.OooO0Oo((MRAIDView) this.target);
                return;
            default:
                ((BridgeEventHandler) this.target).onAdSkipped();
                return;
        }
    }
}
