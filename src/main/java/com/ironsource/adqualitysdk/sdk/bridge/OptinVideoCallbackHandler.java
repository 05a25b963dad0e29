/*
 * Attaches a callback to a Presage opt-in video ad through PresageBridge.bindOptinVideoCallback,
 * rewriting PresageBridge.stateCounter before and after that call, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class OptinVideoCallbackHandler implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callbacks) {
        // Index 0 must hold the opt-in video and index 1 its callback, or the casts throw
        // ClassCastException.
        PresageOptinVideo optinVideo = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback optinVideoCallback = (PresageOptinVideoCallback) args.get(1);
        int pendingCounter = PresageBridge.stateCounterNext;
        PresageBridge.stateCounter = (pendingCounter + 121) % 128;

        PresageBridge.bindOptinVideoCallback(optinVideo, optinVideoCallback);
        PresageBridge.stateCounter = (PresageBridge.stateCounterNext + 83) % 128;
        return null;
    }
}
