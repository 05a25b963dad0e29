/*
 * Sets the AdListener from argument index 1 on the AdView from index 0 and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewSetAdListener implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 99;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AdView.class);
        int i3 = GoogleAdsBridge.stateA + 91;
        GoogleAdsBridge.stateB = i3 % 128;
        int i5 = i3 % 2;
        AdView adView = (AdView) arg;
        // The four counter steps write stateB twice and then stateA twice, each reading the other
        // field. None of them changes which listener is set.
        int i6 = GoogleAdsBridge.stateB + 79;
        GoogleAdsBridge.stateA = i6 % 128;
        int i7 = i6 % 2;
        Object arg2 = ArgsBase.getArg(list, 1, AdListener.class);
        int i8 = GoogleAdsBridge.stateB + 93;
        GoogleAdsBridge.stateA = i8 % 128;
        int i9 = i8 % 2;
        adView.setAdListener((AdListener) arg2);
        return null;
    }
}
