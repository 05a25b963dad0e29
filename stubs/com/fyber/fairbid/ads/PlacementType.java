// Stand-in for the Fyber (DT Exchange) SDK: the placement kinds.
package com.fyber.fairbid.ads;

public enum PlacementType {
    INTERSTITIAL, REWARDED, BANNER
}
