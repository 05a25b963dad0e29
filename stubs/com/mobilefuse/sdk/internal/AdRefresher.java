// Stand-in for the MobileFuse SDK: refreshes an ad.
package com.mobilefuse.sdk.internal;

public class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }
}
