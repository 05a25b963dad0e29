/*
 * Reads values out of HyprMX objects for the bridge functions, each method a single getter call on
 * its argument or on the DependencyHolder singleton. The holder is the shared root:
 * dependencyHolder returns it, and holderString and preloadedVastData read from a holder. A caller
 * can therefore fetch the holder first and pass it on, and vastJson then turns the preloaded data
 * into JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;

import java.util.List;

import org.json.JSONObject;

/** What the HyprMX functions read from the SDK's objects, and the counters they step. */
public final class HyprMXHelper {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static DependencyHolder dependencyHolder() {
        return DependencyHolder.INSTANCE;
    }

    public static String holderString(DependencyHolder holder) {
        return holder.getDistributorId();
    }

    public static String adString(Ad ad) {
        return ad.getId();
    }

    public static String offerCacheKey(OfferCacheEntity entity) {
        return entity.getKey();
    }

    public static PlacementController placementController(HyprMXController controller) {
        return controller.getPlacementController();
    }

    public static PreloadedVastData preloadedVastData(DependencyHolder holder) {
        return holder.getPreloadedVastData();
    }

    /**
     * Looks the key up through the singleton holder. The result is untyped, so callers must check
     * its type before casting.
     */
    public static Object stringLookup(String key) {
        return DependencyHolder.INSTANCE.getSharedPreferenceValue(key);
    }

    public static JSONObject vastJson(PreloadedVastData data) {
        return data.toJSON();
    }

    public static List webTrafficList(WebTrafficObject object) {
        return object.getUrls();
    }
}
