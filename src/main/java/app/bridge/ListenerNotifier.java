/*
 * A BaseTask that delivers one JSONObject payload to each JsonEventListener in its list, in list
 * order.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener;
import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;

import java.util.List;

import org.json.JSONObject;

public final class ListenerNotifier extends BaseTask {
    public List listeners;
    public JSONObject payload;

    @Override
    public final void execute() {
        // Every listener gets the same payload instance, so a change made by one is seen by those
        // after it.
        for (JsonEventListener listener : (List<JsonEventListener>) this.listeners) {
            listener.onEventReceived(this.payload);
        }
    }

    public ListenerNotifier(List listeners, JSONObject payload) {
        this.listeners = listeners;
        this.payload = payload;
    }
}
