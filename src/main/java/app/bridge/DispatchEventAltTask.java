package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.t;

import org.json.JSONObject;

public final class DispatchEventAltTask extends il {
    public JSONObject payload;
    public t target;
    public Object firstArg;
    public Object secondArg;

    @Override
    public final void ﻛ() {
        target.ｋ(payload, firstArg, secondArg);
    }

    public DispatchEventAltTask(t callback, JSONObject json, Object first, Object second) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
    }
}
