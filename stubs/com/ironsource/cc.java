// Stand-in for the ironSource mediation SDK (internal, obfuscated names): rewarded video configuration.
package com.ironsource;

public class cc {
    private final int loadTimeoutSecs;

    public cc(int loadTimeoutSecs) {
        this.loadTimeoutSecs = loadTimeoutSecs;
    }

    public int h() {
        return loadTimeoutSecs;
    }
}
