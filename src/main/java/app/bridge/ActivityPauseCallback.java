/*
 * Forwards two jh activity callbacks to the held ah session: one calls its ｋ() directly, the other
 * calls ﻛ() only while the session's OooO0oO flag is set.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.ah;
import com.ironsource.adqualitysdk.sdk.bridge.jh;

public final class ActivityPauseCallback extends jh {
    public ah session;

    public ActivityPauseCallback(ah eventManager) {
        this.session = eventManager;
    }

    @Override
    public final void ｋ(Activity activity) {
        this.session.ｋ();
    }

    @Override
    public final void ﻛ(Activity activity) {
        ah eventManager = this.session;
        int i = ah.OooOo0 + 117;
        ah.OooOo00 = i % 128;
        i %= 2;
        int i2 = ah.OooOo00 + 41;
        ah.OooOo0 = i2 % 128;
        i2 %= 2;
        // The flag is cleared after the check, so repeated calls run ﻛ() at most once until other
        // code sets OooO0oO again.
        if (eventManager.OooO0oO) {
            eventManager.ﻛ();
        }
        eventManager.OooO0oO = false;
        int i5 = ah.OooOo00;
        int i6 = i5 + 53;
        ah.OooOo0 = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int i7 = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i5 += 117;
        ah.OooOo0 = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
