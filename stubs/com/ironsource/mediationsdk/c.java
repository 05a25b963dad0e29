// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the adapter repository; the stand-in holds no adapters.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

public class c {
    private static final c INSTANCE = new c();

    public static c b() {
        return INSTANCE;
    }

    public AbstractAdapter a(NetworkSettings settings, JSONObject adUnitSettings, boolean isDemandOnly) {
        return null;
    }
}
