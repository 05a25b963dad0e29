// Stand-in for the Smaato SDK: a VAST universal ad id.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        private String value;
        private String idRegistry;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }
    }
}
