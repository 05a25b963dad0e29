/*
 * Returns the reward type of the RewardItem passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemTypeGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 63;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, RewardItem.class);
        // This step reads the stateB just written. For example, stateA 0 gives stateB 63, and then
        // stateA becomes 102.
        int i2 = GoogleAdsBridge.stateB + 39;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        return ((RewardItem) arg).getType();
    }
}
