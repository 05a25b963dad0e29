/*
 * Implements the AppLovin communicator subscriber contract with a fixed identity: it reports the
 * id passed to the constructor and ignores every incoming message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber
        implements AppLovinCommunicatorSubscriber {
    /**
     * Public and non-final, so any holder can change the id that getCommunicatorId reports
     * afterwards.
     */
    public String communicatorId;

    public CommunicatorSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {
    }
}
