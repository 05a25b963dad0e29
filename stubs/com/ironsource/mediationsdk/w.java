// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the banner manager's state and event hooks.
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class w {
    public final Map<String, a0> OooOOOO = new ConcurrentHashMap<>();

    public void OooO0o(int eventId, Object[][] data) {
    }

    public void OooO(Map<String, Object> biddingData, List<String> waterfall, StringBuilder instanceIds) {
    }
}
