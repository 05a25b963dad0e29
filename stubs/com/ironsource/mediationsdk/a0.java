// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a mediated network instance ("smash").
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

public abstract class a0 {
    protected final NetworkSettings settings;

    protected a0(NetworkSettings settings) {
        this.settings = settings;
    }

    public String c() {
        return settings.getProviderInstanceName();
    }

    public void a(int eventId, Object[][] extraData) {
    }
}
