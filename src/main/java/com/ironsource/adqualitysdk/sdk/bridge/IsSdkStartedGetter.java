/*
 * Reports FairBid's started state via FairBidMediation.isSdkStarted, ignoring the argument list;
 * the result is returned boxed as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class IsSdkStartedGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int step = FairBidMediation.branchCounter + 121;
        FairBidMediation.fairBid = step % 128;
        boolean started;
        // An even step calls isSdkStarted and then divides by zero; an odd step returns its
        // result.
        if ((step % 2 == 0 ? 55 : 45) != 45) {
            started = FairBidMediation.isSdkStarted();
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            started = FairBidMediation.isSdkStarted();
        }
        return started;
    }
}
