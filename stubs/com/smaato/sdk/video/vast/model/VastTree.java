// Stand-in for the Smaato SDK: a VAST document.
package com.smaato.sdk.video.vast.model;

public class VastTree {
    public static class Builder {
        private String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
