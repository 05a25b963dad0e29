// Stand-in for the HyprMX SDK: a cached offer record.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {

    public String getKey() {
        return null;
    }
}
