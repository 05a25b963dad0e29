// Stand-in for Google Data Transport: counts of events the client dropped; none are counted here.
package com.google.android.datatransport.runtime.firebase.transport;

public final class ClientMetrics {
    public static final class Builder {
        public ClientMetrics build() {
            return new ClientMetrics();
        }
    }
}
