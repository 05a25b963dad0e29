// Stand-in for the Smaato SDK: the VAST ad system.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public static class Builder {
        private String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
