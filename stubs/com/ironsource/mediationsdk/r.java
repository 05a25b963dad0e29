// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a rewarded video network instance.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.Map;

public class r extends a0 {
    public r(String appKey, String userId, NetworkSettings settings, OooO0O0_2 manager, int loadTimeoutSecs, AbstractAdapter adapter, int sessionDepth) {
        super(settings);
    }

    public boolean p() {
        return false;
    }

    public String g() {
        return "";
    }

    public Map<String, Object> a(AdData adData) {
        return null;
    }
}
