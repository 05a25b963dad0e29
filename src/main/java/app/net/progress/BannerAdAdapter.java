/*
 * Adapts a rendering AdView to the unified banner contract. load builds parameters from the
 * mediation data, stops if they are invalid, then creates, wires and starts an AdView whose events
 * reach the callback through Options. The view is kept in a field so onDestroy can release it.
 */
package app.net.progress;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.VisibilitySource;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.CacheType;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;
import io.bidmachine.unified.UnifiedMediationParams;

public final class BannerAdAdapter extends UnifiedBannerAd {

    @Nullable
    private AdView adView;

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            // Cleared so a repeated destroy call does nothing.
            adView = null;
        }
    }

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedBannerAdCallback callback,
                     @NonNull UnifiedBannerAdRequestParams requestParams,
                     @NonNull UnifiedMediationParams mediationParams,
                     @NonNull NetworkAdUnit adUnit) throws Throwable {
        Context context = contextProvider.getApplicationContext();
        BannerAdParams params = new BannerAdParams(mediationParams);
        // The callback is passed to isValid; on false, load returns without creating a view.
        if (!params.isValid(callback)) {
            return;
        }

        // With full-load caching, visibility is tracked only through BidMachine; any other cache
        // type uses All.
        callback.setVisibilitySource(params.adParams.getCacheType() == CacheType.FullLoad ?
                VisibilitySource.BidMachine : VisibilitySource.All);
        adView = new AdView(context, params.adParams);
        adView.setAdViewListener(new Options(callback));
        adView.load();
    }

}
