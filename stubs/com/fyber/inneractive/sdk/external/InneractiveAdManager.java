// Stand-in for the Fyber (DT Exchange) SDK: the manager of the ad spots; none are made here.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    public static int getActiveSpotCount() {
        return 0;
    }
}
