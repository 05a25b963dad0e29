/*
 * Reports each event to cj.OooOo00 at once with the first flag true, then passes cj.OooOOoo two
 * ScriptEventTask replays of it, built with background false and true.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.ck;

import java.util.List;

public final class ScriptEventHandler implements ck {

    public final cj host;

    public ScriptEventHandler(cj host) {
        this.host = host;
    }

    @Override
    public final void ﻛ(String eventName, List<Object> args) {
        cj.OooOo00(host, eventName, true, false, args);
        cj.OooOOoo(host, new ScriptEventTask(this, eventName, false, args), false);
        cj.OooOOoo(host, new ScriptEventTask(this, eventName, true, args), true);
    }
}
