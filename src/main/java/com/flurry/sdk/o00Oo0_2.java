package com.flurry.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ConfigType;
import config.Variant;

/**
 * The config variants the device is in, by variant id, as read from the cached or fetched config.
 */
public final class o00Oo0_2 {
    public final Map<Integer, Variant> OooO00o = new HashMap<>();

    /**
     * Replaces the variants with the given list.
     */
    public final synchronized void OooO0OO(List<Variant> variants) {
        OooO00o.clear();
        if (variants != null) {
            for (Variant variant : variants) {
                OooO00o.put(variant.id, variant);
            }
        }
    }

    public final synchronized int OooOOOO() {
        return OooO00o.size();
    }

    /**
     * The config types the loaded variants apply to: every registered type once any variant is
     * loaded.
     */
    public final synchronized List<ConfigType> OooOOO() {
        return OooO00o.isEmpty() ? new ArrayList<>() : ConfigType.all();
    }

    public final List<Variant> OooO00o(Map<Integer, Variant> variants) {
        return new ArrayList<>(variants.values());
    }
}
