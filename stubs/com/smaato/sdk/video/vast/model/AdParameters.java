// Stand-in for the Smaato SDK: VAST ad parameters.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public static class Builder {
        private String parameters;

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
