/*
 * Returns the rendering SDK name of the ImpressionData passed first in the list via
 * FairBidMediation.getRenderingSdk; neither this handler nor the delegate has a throwing branch,
 * so failures come from the argument or the FairBid call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class RenderingSdkGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.branchCounter + 13;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        String renderingSdk = FairBidMediation.getRenderingSdk(data);
        int next = FairBidMediation.fairBid + 89;
        FairBidMediation.branchCounter = next % 128;
        int nextParity = next % 2;
        return renderingSdk;
    }
}
