/*
 * Returns the zone id of an Ad (args[0]) from getZoneId. Two checks after the read depend on the
 * entry branchCounter. An even value returns the id; an odd one ends in a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter;
        int i1 = i + 37;
        VastHelper.branchToggle = i1 % 128;
        int i2 = i1 % 2;
        // Only this second branchToggle write survives, so an even entry counter leaves
        // branchToggle odd.
        int i3 = i + 13;
        VastHelper.branchToggle = i3 % 128;
        int i4 = i3 % 2;
        String zoneId = ad.getZoneId();
        // With branchCounter 0, branchToggle is 13, i6 is 26 and i5 becomes 22. Since 22 is even,
        // the division by zero is skipped and the zone id is returned.
        int i5 = VastHelper.branchToggle;
        int i6 = i5 + 13;
        VastHelper.branchCounter = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : 1) == 1) {
            i5 += 9;
            VastHelper.branchCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    // Cannot run when the outer check passed, because i5 plus 9 is then always
                    // even.
                    int i7 = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return zoneId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
