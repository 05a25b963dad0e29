/*
 * Returns the video redirect URL of AdParams (args[0]) from getVideoRedirectUrl. Two checks follow
 * the read, and both depend on branchCounter being even on entry. The first failure raises an
 * ArithmeticException and the second a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchCounter;
        int i2 = i1 + 113;
        VastHelper.branchToggle = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i1 + 47;
        VastHelper.branchToggle = i4 % 128;
        // branchToggle keeps only the second write. An odd entry counter makes i4 even, so i5 is
        // 56 and the division by zero runs after the read.
        int i5 = i4 % 2 == 0 ? 56 : 69;
        String str = adParams.getVideoRedirectUrl();
        if (i5 == 56) {
            try {
                int i6 = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With branchCounter 0, branchToggle is 47, i7 is 54 and branchCounter becomes 54. Then i6
        // is 126, so branchCounter ends at 126 and the URL is returned.
        int i6 = VastHelper.branchToggle;
        int i7 = i6 + 7;
        VastHelper.branchCounter = i7 % 128;
        if ((i7 % 2 != 0 ? 1 : i) != 1) {
            i6 += 79;
            VastHelper.branchCounter = i6 % 128;
            int i8 = i6 % 2;
            return str;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
