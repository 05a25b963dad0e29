/*
 * Holds one ad network's script configuration in final fields set once by the constructor, plus a
 * Registry where bridges and running scripts are entered by name. resolve maps an SDK version to
 * the configuration's own name through the versions map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The scripts' configuration for one ad network: who owns it, its ad unit classes and the
 * registry that the running scripts are entered in.
 */
public final class ConfigHolder {
    public final String owner;
    public final String name;
    public final String version;
    public final String id;
    public final String key;
    public final String type;
    public final AdInfo2 adInfo;
    public final Map<String, String> versions;
    public final Map adUnitConfigs;
    public final Registry registry = new Registry();

    public ConfigHolder(String owner, String name, String version, String id, String key, String type,
                        AdInfo2 adInfo, Map<String, String> versions, JSONObject adUnits) {
        this.owner = owner;
        this.name = name;
        this.version = version;
        this.id = id;
        this.key = key;
        this.type = type;
        this.adInfo = adInfo;
        this.versions = versions;
        // The mapper gets this while the constructor is still running, so it sees the fields set
        // above but not adUnitConfigs.
        Map units = JsonUtils.toMapWith(adUnits, new JsonObjectFieldMapper(this));
        // A null result from the conversion becomes an empty HashMap, so getAdUnitConfigs never
        // returns null.
        this.adUnitConfigs = units != null ? units : new HashMap();
    }

    public static String getOwner(ConfigHolder holder) {
        return holder.owner;
    }

    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }

    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final String getType() {
        return type;
    }

    public final AdInfo2 getAdInfo() {
        return adInfo;
    }

    public final Map getAdUnitConfigs() {
        return adUnitConfigs;
    }

    /** The configuration's name for an SDK version, or null when it has none. */
    public final String resolve(String sdkVersion) {
        // A version that is not a key of the map gives null.
        return versions.get(sdkVersion);
    }

    public final Registry getRegistry() {
        return registry;
    }

    /** The bridges and the running scripts, by name. */
    public static final class Registry {
        public final Map<String, BridgeBase> bridges = new HashMap<>();
        public final Map<String, Arguments> scripts = new HashMap<>();

        /**
         * Synchronized so concurrent registrations don't interleave in the HashMap. A second
         * bridge under the same name replaces the first.
         */
        public final synchronized void registerBridge(String name, BridgeBase bridge) {
            bridges.put(name, bridge);
        }

        /**
         * Returns the registry itself, not a copy.
         */
        public final Registry getHandlers() {
            return this;
        }

        /**
         * A second script under the same name replaces the first.
         */
        public final synchronized void registerArguments(String name, Arguments arguments) {
            scripts.put(name, arguments);
        }
    }
}
