// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the interstitial manager's state and event hooks.
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO_2 {
    public final Map<String, a0> OooO0oO = new ConcurrentHashMap<>();

    public void OooOO0O(int state) {
    }

    public void OooO0o(int eventId, Object[][] data, boolean a) {
    }

    public void OooO0o0(int eventId, a0 instance, Object[][] data, boolean a) {
    }

    public void OooOO0(Map<String, Object> biddingData, List<String> waterfall, String instanceIds) {
    }
}
