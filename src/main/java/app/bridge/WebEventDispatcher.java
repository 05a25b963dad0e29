package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.l;
import com.ironsource.adqualitysdk.sdk.bridge.p;

import org.json.JSONObject;

public final class WebEventDispatcher extends l<WebView, Activity> {

    public l<WebView, Activity> first;

    public l<WebView, Activity> second;

    public WebEventDispatcher(l<WebView, Activity> first, l<WebView, Activity> second) {
        this.first = first;
        this.second = second;
    }

    // Each event goes to the first adapter directly and to the second one through p.
    @Override
    public final void ﻛ(JSONObject params, WebView view, Activity activity) {
        first.ﻛ(params, view, activity);
        p.ｋ(new PageUpdatedTask(second, params, view, activity));
    }

    @Override
    public final void ﾇ(JSONObject params, WebView view, Activity activity) {
        first.ﾇ(params, view, activity);
        p.ｋ(new PageReadyTask(second, params, view, activity));
    }

    @Override
    public final void ﻐ(JSONObject params, WebView view, Object extra, Activity activity) {
        first.ﻐ(params, view, extra, activity);
        p.ｋ(new PageStartedWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void ｋ(JSONObject params, WebView view, Activity activity) {
        first.ｋ(params, view, activity);
        p.ｋ(new PageFinishedTask(second, params, view, activity));
    }

    @Override
    public final void ﾒ(JSONObject params, WebView view, Object extra, Activity activity) {
        first.ﾒ(params, view, extra, activity);
        p.ｋ(new PageErrorWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void ﻛ(JSONObject params, WebView view, Object extra, Activity activity) {
        first.ﻛ(params, view, extra, activity);
        p.ｋ(new PageUpdatedWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void ﻐ(JSONObject params, WebView view, Activity activity) {
        first.ﻐ(params, view, activity);
        p.ｋ(new PageStartedTask(second, params, view, activity));
    }

    @Override
    public final void ﾒ(JSONObject params, WebView view, Activity activity) {
        first.ﾒ(params, view, activity);
        p.ｋ(new PageErrorTask(second, params, view, activity));
    }
}
