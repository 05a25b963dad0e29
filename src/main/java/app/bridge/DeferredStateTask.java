package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.aw;
import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.p;

public final class DeferredStateTask extends il {

    public final aw session;

    public DeferredStateTask(aw session) {
        this.session = session;
    }

    @Override
    public final void ﻛ() {
        p.ﻐ(new il() {
            @Override
            public final void ﻛ() {
                if (aw.OooOO0o(session)) {
                    int counter = aw.OooOOOo;
                    int next = counter + 103;
                    aw.OooOOOO = next % 128;
                    int parity = next % 2;
                    session.OooOOO = true;
                    int after = counter + 1;
                    aw.OooOOOO = after % 128;
                    int afterParity = after % 2;
                } else
                    aw.OooO(session);
            }
        });
    }
}
