// Stand-in for the Vungle (Liftoff) SDK: the ad payload model type and its parts.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {

        public String getCreativeId() {
            return null;
        }

        public AdPayload.TemplateSettings getTemplateSettings() {
            return null;
        }
    }

    public static class CacheableReplacement {

        public String getUrl() {
            return null;
        }
    }

    public static class TemplateSettings {
    }

    public AdPayload.AdUnit adUnit() {
        return null;
    }
}
