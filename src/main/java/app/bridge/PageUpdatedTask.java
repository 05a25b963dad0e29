/*
 * Defers one page-updated notification: the constructor keeps the payload, view and container, and
 * execute later passes them unchanged to target's onPageUpdated.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.Callback2;

import org.json.JSONObject;

public final class PageUpdatedTask extends BaseTask {
    public JSONObject payload;
    public Callback2 target;
    public Object view;
    public Object container;

    @Override
    public final void execute() {
        // The fields are public and not final, so execute uses whatever they hold at run time.
        target.onPageUpdated(payload, view, container);
    }

    public PageUpdatedTask(Callback2 target, JSONObject payload, Object view, Object container) {
        this.target = target;
        this.payload = payload;
        this.view = view;
        this.container = container;
    }
}
