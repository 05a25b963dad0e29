/*
 * Returns the app token read from the static HyBid.getAppToken, ignoring both arguments. The token
 * is read on every call, but an even branchToggle makes the method throw an ArithmeticException
 * instead of returning it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle;
        int i1 = i + 117;
        VastHelper.branchCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 113;
        VastHelper.branchCounter = i3 % 128;
        String appToken;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            // With branchToggle 3, i3 is 116, which is even, so only this read happens and the
            // token is returned.
            appToken = HyBid.getAppToken();
        } else {
            appToken = HyBid.getAppToken();
            try {
                // Integer division by zero throws ArithmeticException, and the catch rethrows it,
                // so the token read just above is discarded.
                int i4 = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Both branchCounter writes use the same branchToggle, so the second one wins. With
        // branchToggle 3, branchCounter ends at 72.
        int i4 = VastHelper.branchToggle;
        int i5 = i4 + 21;
        VastHelper.branchCounter = i5 % 128;
        int i6 = i5 % 2;
        int i7 = i4 + 69;
        VastHelper.branchCounter = i7 % 128;
        int i8 = i7 % 2;
        return appToken;
    }
}
