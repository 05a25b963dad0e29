/*
 * Defers one page-started notification with an extra object: payload, view, extra and container
 * are kept until execute hands them to target.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.Callback2;

import org.json.JSONObject;

public final class PageStartedWithExtraTask extends BaseTask {
    public JSONObject payload;
    public Callback2 target;
    public Object view;
    public Object extra;
    public Object container;

    @Override
    public final void execute() {
        // The fields are public and not final, so this passes their values when execute runs, in
        // the constructor's argument order.
        target.onPageStartedWithExtra(payload, view, extra, container);
    }

    public PageStartedWithExtraTask(Callback2 target, JSONObject payload, Object view, Object extra, Object container) {
        this.target = target;
        this.payload = payload;
        this.view = view;
        this.extra = extra;
        this.container = container;
    }
}
