// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the rewarded video manager's state and event hooks.
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO0O0_2 {
    public interface Filter {
        boolean b(a0 instance);
    }

    public final Map<String, r> OooOOoo = new ConcurrentHashMap<>();
    public Filter OooOo00 = instance -> false;
    public Filter OooO0o0 = instance -> true;
    public boolean OooOooo;
    public long Oooo000;
    public long OooOOO;
    public int OooOo0;

    public void OooOOOo(String message) {
    }

    public void OooOO0O(Map<String, Object> biddingData, List<String> waterfall, String instanceIds) {
    }

    public void OooOOO(int eventId) {
    }

    public void OooO0o(int eventId, Map<String, Object> data, boolean a, boolean b) {
    }
}
