/*
 * Reads the adapter configuration list of a MediationConfig passed as the first list element,
 * delegating to FairBidMediation.getAdapterConfigurations and stepping the shared counters around
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

public final class AdapterConfigurationsGetter implements BridgeBase.BridgeHandler
{

    @Override
    public final Object invoke(List<Object> list, CallContext context)
    {
        MediationConfig config = (MediationConfig) list.get(0);
        int step = FairBidMediation.branchCounter + 15;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        List<AdapterConfiguration> configurations = FairBidMediation.getAdapterConfigurations(config);
        int next = FairBidMediation.fairBid + 77;
        FairBidMediation.branchCounter = next % 128;
        // An odd next selects 0 and evaluates 29 / 0, whose ArithmeticException is rethrown; an
        // even next returns the list.
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return configurations;
    }

}
