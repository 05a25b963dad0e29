/*
 * Returns the CompanionAds of a Creative (args[0]) through VastHelper.getCompanions. Two parity
 * checks guard the return, and either one can raise an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.CompanionAds;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CreativeCompanionsFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Creative creative = (Creative) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 33;
        VastHelper.branchToggle = i % 128;
        // An even i, which comes from an odd branchCounter, sets i1 to 0 and fails at the first
        // division.
        int i1 = i % 2 == 0 ? 0 : 1;
        CompanionAds companions = VastHelper.getCompanions(creative);
        if (i1 == 0) {
            try {
                int i2 = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On this path branchToggle equals the odd i, so i2 is always even and the second division
        // is skipped. With branchCounter 0, i is 33 and i2 is 148.
        int i2 = VastHelper.branchToggle + 115;
        VastHelper.branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return companions;
    }
}
