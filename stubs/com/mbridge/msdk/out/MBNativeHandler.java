// Stand-in for the Mintegral SDK: native ad loading; a load answers with a load error ("no fill") on the main thread.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    private NativeListener.NativeAdListener adListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
    }

    public void load() {
        NativeListener.NativeAdListener l = adListener;
        if (l != null) {
            Mintegral.post(() -> l.onAdLoadError(Mintegral.NO_FILL));
        }
    }

    public void registerView(View view, Campaign campaign) {
    }

    public void registerView(View view, List<View> clickableViews, Campaign campaign) {
    }

    public void release() {
        adListener = null;
    }
}
