package com.fentavel.muse.pad.bit.platform.rewarded

import android.app.Activity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

/**
 * Initializes Unity Ads for a load of the placement adid; the listener then loads it. Repeated
 * calls are answered by the SDK at once once it is initialized.
 */
fun unityInit(adid: String, activity: Activity, listener: IUnityAdsInitializationListener) {
    UnityAds.initialize(activity.applicationContext, "YOUR_UNITY_GAME_ID", false, listener)
}
