// Stand-in for the Smaato SDK: a VAST companion ad.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        private String apiFramework;
        private Float assetHeight;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }
    }
}
