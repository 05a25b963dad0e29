package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.t;

import org.json.JSONObject;

public final class DispatchEventWithExtraSixthTask extends il {
    public JSONObject payload;
    public t target;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    @Override
    public final void ﻛ() {
        target.ｋ(payload, firstArg, secondArg, thirdArg);
    }

    public DispatchEventWithExtraSixthTask(t callback, JSONObject json, Object first, Object second, Object third) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
