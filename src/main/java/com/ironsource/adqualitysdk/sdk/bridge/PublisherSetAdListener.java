/*
 * Sets the AdListener from argument index 1 on the PublisherAdView from index 0 and returns null,
 * but only after passing two counter parity checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherSetAdListener implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 63;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, PublisherAdView.class);
        int i2 = GoogleAdsBridge.stateA + 103;
        GoogleAdsBridge.stateB = i2 % 128;
        // An odd stateA + 103 throws ArithmeticException here, before the listener is read or
        // applied.
        if (i2 % 2 != 0) {
            try {
                int i3 = 89 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        PublisherAdView view = (PublisherAdView) arg;
        int i4 = GoogleAdsBridge.stateA + 117;
        GoogleAdsBridge.stateB = i4 % 128;
        int i5 = i4 % 2;
        Object arg2 = ArgsBase.getArg(list, 1, AdListener.class);
        int i6 = GoogleAdsBridge.stateB + 55;
        GoogleAdsBridge.stateA = i6 % 128;
        // An even stateB + 55 throws before setAdListener runs. For example, stateA 1 passes the
        // first check with 104, leads to stateB 118, and passes this check with 173.
        if (i6 % 2 == 0) {
            try {
                int i7 = 48 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        view.setAdListener((AdListener) arg2);
        return null;
    }
}
