// Stand-in for the Verizon Media ads SDK: an interstitial; the stand-in never makes one.
package com.verizon.ads.interstitialplacement;

import android.content.Context;

import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InterstitialAd {
    /**
     * Shows nothing here; the real method opens the interstitial.
     */
    public void show(Context context) {
    }

    public void destroy() {
    }

    public interface InterstitialAdListener {
        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onShown(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }
}
