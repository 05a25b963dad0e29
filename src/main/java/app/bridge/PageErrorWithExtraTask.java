package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.Callback2;

import org.json.JSONObject;

public final class PageErrorWithExtraTask extends BaseTask {
    public JSONObject payload;
    public Callback2 target;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    @Override
    public final void execute() {
        target.onPageErrorWithExtra(payload, firstArg, secondArg, thirdArg);
    }

    public PageErrorWithExtraTask(Callback2 callback, JSONObject json, Object first, Object second, Object third) {
        this.target = callback;
        this.payload = json;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
