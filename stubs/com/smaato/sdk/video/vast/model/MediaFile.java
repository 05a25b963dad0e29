// Stand-in for the Smaato SDK: a VAST media file.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        private String id;
        private String url;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
