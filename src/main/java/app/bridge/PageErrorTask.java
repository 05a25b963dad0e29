package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.Callback2;

import org.json.JSONObject;

public final class PageErrorTask extends BaseTask {
    public JSONObject payload;
    public Callback2 target;
    public Object firstArg;
    public Object secondArg;

    @Override
    public final void execute() {
        target.onPageError(payload, firstArg, secondArg);
    }

    public PageErrorTask(Callback2 callback, JSONObject json, Object first, Object second) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
    }
}
