// Stand-in for the Verizon Media ads SDK: a native ad; the stand-in never fills one, so it has no components.
package com.verizon.ads.nativeplacement;

import android.view.ViewGroup;

public class NativeAd {
    public Object getComponent(String componentId) {
        return null;
    }

    public void registerContainerView(ViewGroup container) {
    }
}
