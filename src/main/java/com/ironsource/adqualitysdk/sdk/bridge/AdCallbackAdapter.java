/*
 * Relays ad closed and ad displayed callbacks to whatever ad listener the loader's cache manager
 * holds at that moment, and drops them when none is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdCallbackAdapter implements ISAdQualityAdListener {
    public ConfigLoader loader;

    @Override
    public final void adClosed(String adUnitId, ISAdQualityAdType adType) {
        // The listener is looked up on every call rather than kept in a field, so a listener set
        // or replaced after this adapter was built is still reached.
        if (CacheManager.getAdListener(this.loader.cacheManager) != null) {
            CacheManager.getAdListener(this.loader.cacheManager).adClosed(adUnitId, adType);
        }
    }

    @Override
    public final void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
        // Same lookup as adClosed; with no listener set, the display event is dropped without
        // error.
        if (CacheManager.getAdListener(this.loader.cacheManager) != null) {
            CacheManager.getAdListener(this.loader.cacheManager).adDisplayed(adUnitId, adType);
        }
    }

    public AdCallbackAdapter(ConfigLoader loader) {
        super();
        this.loader = loader;
    }
}
