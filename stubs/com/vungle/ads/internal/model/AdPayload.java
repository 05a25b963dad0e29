// Stand-in for the Vungle (Liftoff) SDK: the ad payload model type and its parts.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {
    }

    public static class CacheableReplacement {
    }

    public static class TemplateSettings {
    }
}
