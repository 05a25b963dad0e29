/*
 * Returns the rendering SDK version of the ImpressionData passed first in the list via
 * FairBidMediation.getRenderingSdkVersion, with two parity checks after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class RenderingSdkVersionGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int zero = 0;
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.fairBid + 7;
        FairBidMediation.branchCounter = step % 128;
        // flag fixes the step's parity before the call; an odd step (80) divides by zero
        // afterwards.
        int flag = step % 2 != 0 ? 80 : 37;
        String version = FairBidMediation.getRenderingSdkVersion(data);
        if (flag == 80) {
            try {
                int trap = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = FairBidMediation.branchCounter + 103;
        FairBidMediation.fairBid = next % 128;
        // next comes from branchCounter as the delegate left it; an odd next returns the version,
        // and an even one throws NullPointerException.
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
