// Stand-in for the BidMachine SDK: an ad view of the rendering engine; its load always fails (no fill) on the main thread.
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import io.bidmachine.rendering.internal.view.e;
import io.bidmachine.rendering.model.AdParams;
import io.bidmachine.rendering.model.Error;

public class AdView extends FrameLayout {
    private final AdParams adParams;
    private AdViewListener listener;

    public AdView(Context context, AdParams adParams) {
        super(context);
        this.adParams = adParams;
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(this, new Error("No fill"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    /** Internal callbacks of the view; with nothing loaded they have nothing to do. */
    public static void OooO00o(AdView view) {
    }

    public static void OooO0O0(AdView view) {
    }

    public static void OooO0OO(AdView view) {
    }

    public static void OooO0Oo(AdView view) {
    }

    public static void OooO0o(AdView view) {
    }

    public static void OooOO0(AdView view) {
    }

    public static void OooO0oO(AdView view, e adFormView) {
    }

    public static void OooOO0O(AdView view, e adFormView) {
    }

    public static void OooOO0o(AdView view, Error error) {
    }
}
