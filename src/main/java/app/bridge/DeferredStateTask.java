/*
 * Executing this task only submits an inner task to p.ﻐ. Whenever that inner task runs, it sets
 * the session's OooOOO flag to true if DeviceData.OooOO0o(session) holds, and otherwise calls
 * DeviceData.OooO(session).
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.DeviceData;
import com.ironsource.adqualitysdk.sdk.bridge.p;

public final class DeferredStateTask extends BaseTask {

    public final DeviceData session;

    public DeferredStateTask(DeviceData session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        p.ﻐ(new BaseTask() {
            @Override
            public final void execute() {
                // The check is made inside the inner task, so it sees the session as it is when
                // that task runs, not as it was when execute was called.
                if (DeviceData.OooOO0o(session)) {
                    int counter = DeviceData.OooOOOo;
                    int next = counter + 103;
                    DeviceData.OooOOOO = next % 128;
                    int parity = next % 2;
                    session.OooOOO = true;
                    int after = counter + 1;
                    DeviceData.OooOOOO = after % 128;
                    int afterParity = after % 2;
                } else
                    DeviceData.OooO(session);
            }
        });
    }
}
