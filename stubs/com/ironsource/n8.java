// Stand-in for the ironSource mediation SDK (internal, obfuscated names): interstitial configuration.
package com.ironsource;

public class n8 {
    private final int loadTimeoutSecs;

    public n8(int loadTimeoutSecs) {
        this.loadTimeoutSecs = loadTimeoutSecs;
    }

    public int d() {
        return loadTimeoutSecs;
    }
}
