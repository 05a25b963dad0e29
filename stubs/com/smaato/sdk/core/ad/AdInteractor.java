// Stand-in for the Smaato SDK: an ad's state holder.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    public void addStateListener(com.smaato.sdk.core.util.StateMachine.Listener listener) {
    }
}
