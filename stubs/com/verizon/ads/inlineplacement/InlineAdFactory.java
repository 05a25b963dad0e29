// Stand-in for the Verizon Media ads SDK: a banner factory whose load always fails (no fill) on the main thread.
package com.verizon.ads.inlineplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.verizon.ads.ErrorInfo;

import java.util.List;

public class InlineAdFactory {
    private final InlineAdFactoryListener listener;

    public InlineAdFactory(Context context, String placementId, List<AdSize> adSizes, InlineAdFactoryListener listener) {
        this.listener = listener;
    }

    public void load(InlineAdView.InlineAdListener inlineAdListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new ErrorInfo("no fill")));
    }

    public interface InlineAdFactoryListener {
        void onLoaded(InlineAdFactory inlineAdFactory, InlineAdView inlineAdView);

        void onError(InlineAdFactory inlineAdFactory, ErrorInfo errorInfo);
    }
}
