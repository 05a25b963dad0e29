/*
 * Returns the reward amount of the RewardItem passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemAmountGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 57;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, RewardItem.class);
        int i4 = GoogleAdsBridge.stateA + 85;
        GoogleAdsBridge.stateB = i4 % 128;
        // The amount is returned, boxed as an Integer for the Object result, only when stateA + 85
        // is even, for example stateA 1 giving 86. An odd sum reaches throw null.
        if ((i4 % 2 != 0 ? 21 : 'O') != 21) {
            return ((RewardItem) arg).getAmount();
        }
        throw null;
    }
}
