/*
 * Holds a configuration snapshot made of a list of modes and a host object, each serialized under
 * a fixed key by the JSON annotations. The static create method and the no-argument constructor
 * both start from an empty JSON array and an empty JSON object, while the two-argument constructor
 * stores whatever it is given. hasCcpaMode asks the modes container whether it holds the ccpa
 * entry, and isReady reports a flag that is fixed at false.
 */
package config;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.annotation.internal.JsonIgnore;
import com.kochava.core.json.annotation.internal.JsonSerialize;

import json.JsonArrayValue;
import json.JsonContainer;
import json.JsonObjectValue;
import json.JsonSerializable;
import logging.Logger;
import logging.TagLogger;
import module.ModuleHolder;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

@AnyThread
public final class SdkConfig implements ConfigContract
{
    @NonNull
    @Contract(pure = true, value = "-> new")
    public static ConfigContract create()
    {
        return new SdkConfig(new JsonArrayValue(new JSONArray()), JsonObjectValue.empty());
    }

    @JsonIgnore
    @NonNull
    public static final String MODE_CCPA = "ccpa";
    
    @JsonIgnore
    @NonNull
    private final static Logger logger = new TagLogger(ModuleHolder.getModule(), "Config");

    @JsonSerialize(key = "ready")
    private final boolean ready = false;

    @JsonSerialize(key = "modes")
    @NonNull
    private final JsonContainer modes;

    @JsonSerialize(key = "host")
    @NonNull
    private final JsonSerializable host;

    /**
     * Creates a config with no modes and an empty host.
     */
    public SdkConfig()
    {
        this.modes = new JsonArrayValue( new JSONArray() );

        this.host = JsonObjectValue.empty();
    }

    /**
     * Stores the provided modes and host.
     */
    public SdkConfig(@NonNull final JsonContainer modes,
                      @NonNull final JsonSerializable host )
    {
        this.modes = modes;
        
        this.host = host;
    }

    @Contract(pure = true)
    public final boolean hasCcpaMode()
    {
        // The search runs inside the container, so a JsonArrayValue performs it while holding its
        // own monitor.
        return modes.containsCcpa();
    }

    @Contract(pure = true)
    public final boolean isReady()
    {
        return ready;
    }
}
