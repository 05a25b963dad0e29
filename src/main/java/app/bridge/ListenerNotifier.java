package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ag;
import com.ironsource.adqualitysdk.sdk.bridge.il;

import java.util.List;

import org.json.JSONObject;

public final class ListenerNotifier extends il {
    public List listeners;
    public JSONObject payload;

    @Override
    public final void ﻛ() {
        for (ag listener : (List<ag>) this.listeners) {
            listener.onEventReceived(this.payload);
        }
    }

    public ListenerNotifier(List list, JSONObject jSONObject) {
        this.listeners = list;
        this.payload = jSONObject;
    }
}
