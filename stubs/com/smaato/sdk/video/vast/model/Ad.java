// Stand-in for the Smaato SDK: a VAST ad model.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
        private Boolean conditionalAd;

        public Builder setConditionalAd(Boolean conditionalAd) {
            this.conditionalAd = conditionalAd;
            return this;
        }
    }
}
