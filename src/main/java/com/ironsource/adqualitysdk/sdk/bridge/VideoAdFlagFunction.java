/*
 * Asks VastHelper.isVideoAd about a VideoAd (args[0]) and returns the answer boxed as a Boolean.
 * An odd branchCounter raises an ArithmeticException after the check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdFlagFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoAd videoAd = (VideoAd) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 85;
        VastHelper.branchToggle = i % 128;
        // An even branchCounter makes i odd, so i1 is 1 and the division is skipped.
        int i1 = i % 2 == 0 ? 0 : 1;
        boolean isVideoAd = VastHelper.isVideoAd(videoAd);
        if (i1 == 0) {
            try {
                int i2 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On this path branchToggle equals the odd i, so i2 is always even and the Boolean is
        // returned. With branchCounter 0, i is 85 and i2 is 116.
        int i2 = VastHelper.branchToggle + 31;
        VastHelper.branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 2 : 34) != 2) {
            return Boolean.valueOf(isVideoAd);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
