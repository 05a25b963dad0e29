// Stand-in for the Verizon Media ads SDK: an interstitial factory whose load always fails (no fill) on the main thread.
package com.verizon.ads.interstitialplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.verizon.ads.ErrorInfo;

public class InterstitialAdFactory {
    private final InterstitialAdFactoryListener listener;

    public InterstitialAdFactory(Context context, String placementId, InterstitialAdFactoryListener listener) {
        this.listener = listener;
    }

    public void load(InterstitialAd.InterstitialAdListener interstitialAdListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new ErrorInfo("no fill")));
    }

    public interface InterstitialAdFactoryListener {
        void onLoaded(InterstitialAdFactory interstitialAdFactory, InterstitialAd interstitialAd);

        void onError(InterstitialAdFactory interstitialAdFactory, ErrorInfo errorInfo);
    }
}
