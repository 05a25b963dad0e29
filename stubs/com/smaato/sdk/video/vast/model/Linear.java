// Stand-in for the Smaato SDK: a VAST linear creative.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
        private String skipOffset;

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }
    }
}
