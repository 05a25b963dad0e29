package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.Scheduler;
import com.ironsource.adqualitysdk.sdk.bridge.WebViewEventAdapter;

import org.json.JSONObject;

public final class WebEventDispatcher extends WebViewEventAdapter {

    public WebViewEventAdapter first;

    public WebViewEventAdapter second;

    public WebEventDispatcher(WebViewEventAdapter first, WebViewEventAdapter second) {
        this.first = first;
        this.second = second;
    }

    // Each event goes to the first adapter directly and to the second one through the scheduler.
    @Override
    public final void notifyPageUpdated(JSONObject params, WebView view, Activity activity) {
        first.notifyPageUpdated(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedTask(second, params, view, activity));
    }

    @Override
    public final void notifyPageReady(JSONObject params, WebView view, Activity activity) {
        first.notifyPageReady(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageStartedTask(second, params, view, activity));
    }

    @Override
    public final void notifyPageStartedWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        first.notifyPageStartedWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageErrorWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void notifyPageFinished(JSONObject params, WebView view, Activity activity) {
        first.notifyPageFinished(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageReadyTask(second, params, view, activity));
    }

    @Override
    public final void notifyPageErrorWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        first.notifyPageErrorWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void notifyPageUpdatedWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        first.notifyPageUpdatedWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageStartedWithExtraTask(second, params, view, extra, activity));
    }

    @Override
    public final void notifyPageStarted(JSONObject params, WebView view, Activity activity) {
        first.notifyPageStarted(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageUpdatedTask(second, params, view, activity));
    }

    @Override
    public final void notifyPageError(JSONObject params, WebView view, Activity activity) {
        first.notifyPageError(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageErrorTask(second, params, view, activity));
    }
}
