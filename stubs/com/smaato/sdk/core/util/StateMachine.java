// Stand-in for the Smaato SDK: a state machine.
package com.smaato.sdk.core.util;

public class StateMachine {
    /** State change events. */
    public interface Listener {
    }
}
