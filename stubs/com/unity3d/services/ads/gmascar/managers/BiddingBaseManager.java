// Stand-in for the Unity Ads SDK (internal, obfuscated member): bidding signal handling; the stand-in sends nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void OooO0OO(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
