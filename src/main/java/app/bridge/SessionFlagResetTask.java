/*
 * An ar callback that, when fired, sets the held ah session's OooO0O0 field to true and calls its
 * OooOOOO(true).
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ah;
import com.ironsource.adqualitysdk.sdk.bridge.ar;

public final class SessionFlagResetTask implements ar {
    public ah session;

    public SessionFlagResetTask(ah eventManager) {
        this.session = eventManager;
    }

    @Override
    public final void ﻛ() {
        ah eventManager = this.session;
        int i = ah.OooOo00 + 67;
        ah.OooOo0 = i % 128;
        i %= 2;
        int i2;
        // Both changes happen while holding the session's own monitor, so other code that
        // synchronizes on the same ah sees them together.
        synchronized (eventManager) {
            int i3 = ah.OooOo0 + 37;
            ah.OooOo00 = i3 % 128;
            i3 %= 2;
            eventManager.OooO0O0 = true;
            eventManager.OooOOOO(true);
            i2 = ah.OooOo00;
            int i4 = i2 + 23;
            ah.OooOo0 = i4 % 128;
            i4 %= 2;
        }
        int i3 = i2 + 111;
        ah.OooOo0 = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
