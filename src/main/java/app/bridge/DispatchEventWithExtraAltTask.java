package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.t;

import org.json.JSONObject;

public final class DispatchEventWithExtraAltTask extends il {
    public JSONObject payload;
    public t target;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    @Override
    public final void ﻛ() {
        target.ﻐ(payload, firstArg, secondArg, thirdArg);
    }

    public DispatchEventWithExtraAltTask(t callback, JSONObject json, Object first, Object second, Object third) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
