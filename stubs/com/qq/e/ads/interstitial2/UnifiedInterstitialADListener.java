// Stand-in for the GDT (Tencent) SDK: interstitial callbacks.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
