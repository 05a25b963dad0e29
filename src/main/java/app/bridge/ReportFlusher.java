/*
 * Passes each ﻛ() callback through to OooO0Oo() on the ah instance given to the constructor.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ah;
import com.ironsource.adqualitysdk.sdk.bridge.is;

public final class ReportFlusher implements is {
    public ah reporter;

    @Override
    public final void ﻛ() {
        ah mgr = this.reporter;
        // Steps the shared ah counter as (ah.OooOo0 + 23) mod 128; for example 110 gives 5.
        int counter = ah.OooOo0 + 23;
        ah.OooOo00 = counter % 128;

        int check = counter % 2;
        boolean isOdd = check != 0;

        mgr.OooO0Oo();

        if (isOdd) {
            int result = 68 / 0;
        }
    }

    public ReportFlusher(ah eventReporter) {
        this.reporter = eventReporter;
    }
}
