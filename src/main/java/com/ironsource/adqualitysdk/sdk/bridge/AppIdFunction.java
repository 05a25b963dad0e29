/*
 * Bridge handler that returns the app ID of the APPStatus passed as its first argument, through
 * GdtFunctionTable.getAppId, updating the shared step counters before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

/**
 * Handler returning the app ID of an APPStatus.
 *
 */
public final class AppIdFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException, and a first argument that is not an
        // APPStatus throws ClassCastException.
        APPStatus appStatus = (APPStatus) arguments.get(0);
        int step = GdtFunctionTable.sequence + 93;
        GdtFunctionTable.lastSequence = step % 128;
        int parity = step % 2;
        String appId = GdtFunctionTable.getAppId(appStatus);
        int nextStep = GdtFunctionTable.sequence + 95;
        GdtFunctionTable.lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return appId;
    }
}
