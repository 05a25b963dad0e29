// Stand-in for the Smaato SDK: a VAST extension.
package com.smaato.sdk.video.vast.model;

public class Extension {
    public static class Builder {
        private String type;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
