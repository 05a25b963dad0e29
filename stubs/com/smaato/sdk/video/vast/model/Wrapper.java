// Stand-in for the Smaato SDK: a VAST wrapper.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
        private String vastAdTagUri;
        private Boolean allowMultipleAds;

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }
    }
}
