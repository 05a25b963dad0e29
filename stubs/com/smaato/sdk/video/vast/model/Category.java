// Stand-in for the Smaato SDK: a VAST category.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        private String categoryCode;

        public Builder setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }
    }
}
