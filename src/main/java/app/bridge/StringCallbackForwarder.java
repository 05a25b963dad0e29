/*
 * Implements io_2 by passing each string it gets in ﾇ to OooO00o on the held ap, unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ap;
import com.ironsource.adqualitysdk.sdk.bridge.io_2;

public final class StringCallbackForwarder implements io_2 {
    public ap adapter;

    public StringCallbackForwarder(ap renderer) {
        this.adapter = renderer;
    }

    @Override
    public final void ﾇ(String str) {
        ap renderer = this.adapter;
        int i = ap.OooO0oo + 81;
        ap.OooO0oO = i % 128;
        i %= 2;
        // The string, null included, is handed over as is, and any exception from OooO00o
        // propagates to the caller.
        renderer.OooO00o(str);
        int i2 = ap.OooO0oo + 7;
        ap.OooO0oO = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 56 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
