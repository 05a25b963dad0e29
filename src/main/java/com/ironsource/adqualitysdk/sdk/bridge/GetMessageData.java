/*
 * Handler that extracts the Bundle payload of the AppLovinCommunicatorMessage in args[0], with the
 * shared StringConfig counters updated around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.List;

public final class GetMessageData implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinCommunicatorMessage lovinCommunicatorMessage = (AppLovinCommunicatorMessage) args.get(0);
        final int current = StringConfig.sSequence;
        final int step = current + 13;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int nextStep = current + 69;
        StringConfig.sToken = nextStep % 128;
        // nextStep is odd exactly when sSequence is even. The flag is taken before getMessageData,
        // so the read happens on both paths.
        final boolean odd = nextStep % 2 != 0;
        final Bundle messageData = lovinCommunicatorMessage.getMessageData();
        if (odd) {
            final int crash = 10 / 0;
        }
        // Worked example: sSequence 1 gives nextStep 70 (even), so the Bundle is returned and
        // sToken ends at 34.
        final int lastStep = StringConfig.sSequence + 33;
        StringConfig.sToken = lastStep % 128;
        final int lastParity = lastStep % 2;
        return messageData;
    }
}
