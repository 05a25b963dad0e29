/*
 * Returns the RewardedVideoAdListener of the RewardedVideoAd passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedAdListenerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 115;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, RewardedVideoAd.class);
        int i2 = GoogleAdsBridge.stateB + 57;
        GoogleAdsBridge.stateA = i2 % 128;
        // The listener is returned only when stateB + 57 is odd, for example stateB 0 giving 57.
        // Otherwise division by zero throws ArithmeticException, which is rethrown.
        if (i2 % 2 != 0) {
            return ((RewardedVideoAd) arg).getRewardedVideoAdListener();
        }
        try {
            int i3 = 54 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
