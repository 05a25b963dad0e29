package com.fentavel.muse.pad.bit.platform.rewarded

import com.google.android.gms.ads.AdRequest

/**
 * The plain AdMob request that rewarded loads share.
 */
object AdmobInterstitial {
    @JvmField
    val adRequest: AdRequest = AdRequest.Builder().build()
}
