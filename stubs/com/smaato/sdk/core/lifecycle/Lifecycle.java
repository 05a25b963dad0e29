// Stand-in for the Smaato SDK: a lifecycle that ads are bound to.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    /** Lifecycle events. */
    public interface Observer {
    }
}
