package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * One running script: an ad unit class of the configuration with its global frame, the bridge and
 * storage it works with, and the trigger manager that started it.
 */
public final class Arguments extends ArgsBase {
    public static int controlSeed;
    public static int controlState;
    public TriggerManager owner;
    public SecureStorage storage;
    public BridgeBase bridge;
    public MethodFinder adInfo;
    public ConfigHolder.Registry registry;
    public final BridgeFrame session = new BridgeFrame(null);
    public final JSONObject params = new JSONObject();
    public Object listener;
    public TaskTimer monitor;
    public TaskTimer timer;

    public Arguments(TriggerManager owner, SecureStorage storage, BridgeBase bridge, MethodFinder adInfo,
                     ConfigHolder.Registry registry) {
        this.owner = owner;
        this.storage = storage;
        this.bridge = bridge;
        this.adInfo = adInfo;
        this.registry = registry;
    }

    /** The script's function of that name, from its class or the classes it extends. */
    public final BridgeHandler get(String name) {
        return adInfo.lookupFieldInfo(name);
    }

    public final String getName() {
        return adInfo.getName();
    }

    public final BridgeBase getBridge() {
        return bridge;
    }

    public final MethodFinder getAdInfo() {
        return adInfo;
    }

    public final TriggerManager trigger() {
        return owner;
    }

    public final SecureStorage value() {
        return storage;
    }

    public final JSONObject jsonParams() {
        return params;
    }

    public final BridgeFrame getSession() {
        return session;
    }

    /** Sends an event of the script to the SDK's event dispatcher. */
    public final void emit(String event, JSONObject data) {
        owner.getEventDispatcher().postEvent(event, data);
    }

    public final void register(EventProcessor processor) {
        owner.getEventDispatcher().addProcessor(processor);
    }

    /** Runs the script's function named after the event, if it has one. */
    public final void dispatch(String event, List<Object> args) {
        BridgeHandler function = get(event);
        if (function != null) {
            function.handle(session, this, args);
        }
    }
}
