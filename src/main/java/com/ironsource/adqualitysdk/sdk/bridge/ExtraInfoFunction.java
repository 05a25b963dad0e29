/*
 * Bridge handler that returns the extra-info map of the LiteAbstractAD passed as its first
 * argument, delegating to GdtFunctionTable.getExtraInfo between counter updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;
import java.util.Map;

/**
 * Handler returning the extra info of a LiteAbstractAD.
 *
 */
public final class ExtraInfoFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        LiteAbstractAD liteAbstractAD = (LiteAbstractAD) arguments.get(0);
        int step = GdtFunctionTable.sequence + 123;
        GdtFunctionTable.lastSequence = step % 128;

        // The map is returned on the odd-step path. With sequence 0 the step is 123, getExtraInfo
        // leaves lastSequence at 123, and sequence ends at (123 + 109) % 128 = 104.
        if (!(step % 2 == 0)) {
            Map<String, Object> extraInfo = GdtFunctionTable.getExtraInfo(liteAbstractAD);
            int nextStep = GdtFunctionTable.lastSequence + 109;
            GdtFunctionTable.sequence = nextStep % 128;
            int parity = nextStep % 2;
            return extraInfo;
        }
            GdtFunctionTable.getExtraInfo(liteAbstractAD);
            throw null;
    }
}
