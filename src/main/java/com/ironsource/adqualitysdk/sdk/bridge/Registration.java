/*
 * Bundles a root CallHandler with a fresh NestedList and three hash sets that collect objects,
 * listener CallResults and items, plus an enabled flag that starts false until enable() is called.
 * The getters hand out the live sets, so callers can add to or clear them directly, and duplicate
 * adds are ignored by HashSet.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Registration<T> {
    public boolean enabled;
    public HashSet<Object> objects;
    public HashSet<CallResult> listeners;
    public HashSet<T> items;
    public CallHandler root;
    public NestedList provider;

    public Registration(CallHandler callHandler) {
        this.root = callHandler;
        this.provider = new NestedList();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
        this.listeners = new HashSet<>();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public final Registration<T> enable() {
        this.enabled = true;
        return this;
    }

    public final NestedList getProvider() {
        return this.provider;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final CallHandler getRoot() {
        return this.root;
    }

    public final void addListener(CallResult callResult) {
        this.listeners.add(callResult);
    }

    public final Set<CallResult> getListeners() {
        return this.listeners;
    }


    public final Set<T> getItems() {
        return this.items;
    }

    public final void addItem(T t) {
        this.items.add(t);
    }


    public final boolean isEnabled() {
        return this.enabled;
    }
}
