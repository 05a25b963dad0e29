/*
 * An il task that, when run, calls adQualitySdkInitSuccess on the object q.OooO00o returns for the
 * held q, then calls q.OooOOOO.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.q;

public final class InitSuccessNotifier extends il {
    public q initManager;

    @Override
    public final void ﻛ() {
        // Both calls are skipped when q.OooO00o returns null.
        if (q.OooO00o(this.initManager) != null) {
            q.OooO00o(this.initManager).adQualitySdkInitSuccess();
            q.OooOOOO(this.initManager);
        }
    }

    public InitSuccessNotifier(q configProvider) {
        this.initManager = configProvider;
    }
}
