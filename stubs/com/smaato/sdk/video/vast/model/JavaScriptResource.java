// Stand-in for the Smaato SDK: a VAST JavaScript resource.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    public static class Builder {
        private String browserOptional;

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }
    }
}
