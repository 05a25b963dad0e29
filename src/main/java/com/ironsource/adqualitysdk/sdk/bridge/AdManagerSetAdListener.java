/*
 * Installs the AdListener from the second call argument on the AdManagerAdView from the first,
 * then returns null because the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerSetAdListener implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdManagerAdView adManagerAdView;
        Class<AdManagerAdView> cls = AdManagerAdView.class;
        int i = GoogleAdsBridge.stateA + 57;
        GoogleAdsBridge.stateB = i % 128;
        // Both arms fetch the same first argument, so the parity of stateA + 57 only picks between
        // identical calls.
        if ((i % 2 != 0 ? (char) 5 : 'Y') != 'Y') {
            adManagerAdView = ArgsBase.getArg(list, 0, cls);
        } else {
            adManagerAdView = ArgsBase.getArg(list, 0, cls);
        }
        int i2 = GoogleAdsBridge.stateB + 79;
        GoogleAdsBridge.stateA = i2 % 128;
        // The listener at index 1 is applied on either branch. This step writes stateA from stateB
        // + 79, which is the reverse of the step above.
        if ((i2 % 2 != 0 ? 'V' : 11) != 'V') {
            adManagerAdView.setAdListener(ArgsBase.getArg(list, 1, AdListener.class));
            return null;
        }
        adManagerAdView.setAdListener(ArgsBase.getArg(list, 1, AdListener.class));
        return null;
    }
}
