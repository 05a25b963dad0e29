// Stand-in for the ironSource mediation SDK (internal, obfuscated names): an interstitial network instance.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

public class z extends a0 {
    public z(String appKey, String userId, NetworkSettings settings, OooO_2 manager, int loadTimeoutSecs, AbstractAdapter adapter) {
        super(settings);
    }
}
