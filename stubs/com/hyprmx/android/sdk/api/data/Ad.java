// Stand-in for the HyprMX SDK: an ad record.
package com.hyprmx.android.sdk.api.data;

public class Ad {

    public String getId() {
        return null;
    }
}
