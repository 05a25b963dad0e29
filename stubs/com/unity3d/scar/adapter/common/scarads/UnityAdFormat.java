// Stand-in for the Unity Ads SDK (SCAR adapter): ad formats.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
