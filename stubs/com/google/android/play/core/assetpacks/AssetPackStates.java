// Stand-in for the legacy Play Core library: the states of the requested asset packs. No store serves
// asset packs here, so a reply names no pack and each requested pack is not available.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    public AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = Collections.unmodifiableMap(packStates);
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }

    /** The states in a session reply: none. */
    public static AssetPackStates b(Bundle reply, Object listener) {
        return new AssetPackStates(new LinkedHashMap<>());
    }

    /** The states of the requested packs: each one is not available. */
    public static AssetPackStates c(Bundle reply, Object listener, List<String> packNames) {
        Map<String, AssetPackState> states = new LinkedHashMap<>();
        for (String name : packNames) {
            states.put(name, new AssetPackState(name, AssetPackState.NOT_AVAILABLE));
        }
        return new AssetPackStates(states);
    }
}
