/*
 * Static accessors that each read one value from a Vungle ad payload, ad unit, app node, placement
 * or replacement object, plus two shared counters. Every method calls a getter directly, so a null
 * argument throws NullPointerException to the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;

/** What the Vungle (Liftoff) functions read from the SDK's objects, and the counters they step. */
public final class AdMapper {
    /**
     * Plain public statics with no synchronization here, shared by every caller.
     */
    public static int flowCounter;
    public static int flowState;

    public static AdPayload.AdUnit adUnit(AdPayload payload) {
        return payload.adUnit();
    }

    public static String adUnitString(AdPayload.AdUnit unit) {
        return unit.getCreativeId();
    }

    public static AdPayload.TemplateSettings templateSettings(AdPayload.AdUnit unit) {
        return unit.getTemplateSettings();
    }

    public static Object appNodeValue(AppNode node) {
        return node.getAppId();
    }

    public static boolean placementFlag(Placement placement) {
        return placement.isIncentivized();
    }

    public static String placementKey(Placement placement) {
        return placement.getReferenceId();
    }

    public static String replacementString(AdPayload.CacheableReplacement replacement) {
        return replacement.getUrl();
    }
}
