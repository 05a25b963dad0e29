// Stand-in for the BidMachine SDK's media3 player copy: a set of listeners.
package io.bidmachine.media3.common.util;

import io.bidmachine.media3.common.FlagSet;

public class ListenerSet<T> {
    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Told, with the event flags, when a round of events is done. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }
}
