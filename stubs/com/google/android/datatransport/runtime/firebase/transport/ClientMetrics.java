// Stand-in for Google Data Transport: counts of events the client dropped, per log source.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClientMetrics {
    private final Map<String, Long> droppedByLogSource;

    ClientMetrics(Map<String, Long> droppedByLogSource) {
        this.droppedByLogSource = Collections.unmodifiableMap(droppedByLogSource);
    }

    public Map<String, Long> getDroppedByLogSource() {
        return droppedByLogSource;
    }

    public static final class Builder {
        private final Map<String, Long> dropped = new HashMap<>();

        public Builder addDropped(String logSource, long count) {
            Long old = dropped.get(logSource);
            dropped.put(logSource, (old == null ? 0 : old) + count);
            return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(new HashMap<>(dropped));
        }
    }
}
