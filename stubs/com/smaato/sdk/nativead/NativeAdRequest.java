// Stand-in for the Smaato SDK: a native ad request.
package com.smaato.sdk.nativead;

public class NativeAdRequest {
    private final String adSpaceId;
    private final boolean returnUrlsForImageAssets;

    NativeAdRequest(String adSpaceId, boolean returnUrlsForImageAssets) {
        this.adSpaceId = adSpaceId;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String adSpaceId;
        private boolean returnUrlsForImageAssets;

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder shouldReturnUrlsForImageAssets(boolean value) {
            returnUrlsForImageAssets = value;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adSpaceId, returnUrlsForImageAssets);
        }
    }
}
