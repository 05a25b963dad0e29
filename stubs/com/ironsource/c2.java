// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a bidding candidate.
package com.ironsource;

import com.ironsource.mediationsdk.a0;

public class c2 {
    public c2(String providerName, String instanceName, Object adData, a0 instance, Object extra1, Object extra2) {
    }
}
