// Stand-in for the Unity Ads SDK: the older listener type.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
