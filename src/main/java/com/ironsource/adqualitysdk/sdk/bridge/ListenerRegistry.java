package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The listeners that scripts have put on SDK objects; a stopped script's listener is taken off. */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final Set<Object> listeners = Collections.synchronizedSet(new HashSet<>());

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
