package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.Scheduler;
import com.ironsource.adqualitysdk.sdk.bridge.WebViewEventAdapter;

import org.json.JSONObject;

public final class WebEventDispatcher extends WebViewEventAdapter {

    public WebViewEventAdapter primaryAdapter;

    public WebViewEventAdapter secondaryAdapter;

    public WebEventDispatcher(WebViewEventAdapter primaryAdapter, WebViewEventAdapter secondaryAdapter) {
        this.primaryAdapter = primaryAdapter;
        this.secondaryAdapter = secondaryAdapter;
    }

    // Each event goes to the primary adapter directly and to the secondary one through the scheduler.
    @Override
    public final void notifyPageUpdated(JSONObject params, WebView view, Activity activity) {
        primaryAdapter.notifyPageUpdated(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedTask(secondaryAdapter, params, view, activity));
    }

    @Override
    public final void notifyPageReady(JSONObject params, WebView view, Activity activity) {
        primaryAdapter.notifyPageReady(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageStartedTask(secondaryAdapter, params, view, activity));
    }

    @Override
    public final void notifyPageStartedWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        primaryAdapter.notifyPageStartedWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageErrorWithExtraTask(secondaryAdapter, params, view, extra, activity));
    }

    @Override
    public final void notifyPageFinished(JSONObject params, WebView view, Activity activity) {
        primaryAdapter.notifyPageFinished(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageReadyTask(secondaryAdapter, params, view, activity));
    }

    @Override
    public final void notifyPageErrorWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        primaryAdapter.notifyPageErrorWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedWithExtraTask(secondaryAdapter, params, view, extra, activity));
    }

    @Override
    public final void notifyPageUpdatedWithExtra(JSONObject params, WebView view, Object extra, Activity activity) {
        primaryAdapter.notifyPageUpdatedWithExtra(params, view, extra, activity);
        Scheduler.runOnBackgroundThread(new PageStartedWithExtraTask(secondaryAdapter, params, view, extra, activity));
    }

    @Override
    public final void notifyPageStarted(JSONObject params, WebView view, Activity activity) {
        primaryAdapter.notifyPageStarted(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageUpdatedTask(secondaryAdapter, params, view, activity));
    }

    @Override
    public final void notifyPageError(JSONObject params, WebView view, Activity activity) {
        primaryAdapter.notifyPageError(params, view, activity);
        Scheduler.runOnBackgroundThread(new PageErrorTask(secondaryAdapter, params, view, activity));
    }
}
