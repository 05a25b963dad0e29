package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.ViewEventHandler;

import org.json.JSONObject;

public final class DispatchEventFifthTask extends BaseTask {
    public JSONObject payload;
    public ViewEventHandler target;
    public Object firstArg;
    public Object secondArg;

    @Override
    public final void execute() {
        target.onPageError(payload, firstArg, secondArg);
    }

    public DispatchEventFifthTask(ViewEventHandler callback, JSONObject json, Object first, Object second) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
    }
}
