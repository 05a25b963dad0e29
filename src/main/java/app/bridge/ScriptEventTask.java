/*
 * Holds one event's name, argument list and background flag, and its ﻛ replays them into
 * cj.OooOo00 through the owning handler's host.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.ig;

import java.util.List;

public final class ScriptEventTask extends ig {

    public ScriptEventHandler owner;

    public String eventName;

    public boolean background;

    public List args;

    public ScriptEventTask(ScriptEventHandler owner, String eventName, boolean background, List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.background = background;
        this.args = args;
    }

    @Override
    public final void ﻛ() {
        // The first flag is false here, unlike in the handler's direct call, and the second flag
        // is this task's background value.
        cj.OooOo00(owner.host, eventName, false, background, args);
    }
}
