/*
 * Reads the creative type straight from a StaticResource (args[0]) with getCreativeType. A single
 * parity value i8, derived from branchToggle after the read, controls both checks that follow. The
 * string is returned only when branchToggle is odd; otherwise a NullPointerException is thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTypeFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        StaticResource staticResource = (StaticResource) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchToggle;
        int i2 = i1 + 73;
        VastHelper.branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Only this second branchCounter write survives; branchToggle is left untouched before the
        // read.
        int i4 = i1 + 67;
        VastHelper.branchCounter = i4 % 128;
        int i5 = i4 % 2;
        String creativeType = staticResource.getCreativeType();
        // With branchToggle 1, i6 is 104, so i8 is 0. The first check passes, and the second
        // check, which uses the same i8, passes too, so the type is returned.
        int i6 = VastHelper.branchToggle + 103;
        int i7 = VastHelper.branchCounter = i6 % 128;
        int i8 = i6 % 2;
        if ((i8 != 0 ? 53 : 82) != 53) {
            // Writes back the value branchCounter was just given, leaving it unchanged.
            VastHelper.branchCounter = i7;
            if ((i8 != 0 ? 1 : i) != 1) {
                return creativeType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even branchToggle makes i8 equal to 1, and control reaches this throw.
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
