/*
 * Returns the MediationManager instance from FairBidMediation.getMediationManager without reading
 * the argument list, stepping the shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int step = FairBidMediation.fairBid + 61;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        MediationManager manager = FairBidMediation.getMediationManager();
        int next = FairBidMediation.branchCounter + 67;
        FairBidMediation.fairBid = next % 128;
        // An even next selects 1 and ends in the ArithmeticException of 85 / 0; an odd next
        // returns the manager.
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int trap = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return manager;
    }
}
