/*
 * Fans each of eight web view page events out to two adapters. The primary adapter gets the same
 * call at once, on the calling thread. The secondary gets a task built from the same arguments and
 * the secondary adapter, and that task is handed to Scheduler.runOnBackgroundThread, which decides
 * when it runs. Three events carry an extra object, which goes unchanged to both sides. In every
 * method the primary call finishes before the task is submitted, so an exception from the primary
 * means the secondary never hears of that event.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.Scheduler;
import com.ironsource.adqualitysdk.sdk.bridge.WebViewEventAdapter;

import org.json.JSONObject;

public final class WebEventDispatcher extends WebViewEventAdapter {

    /**
     * Called directly and first for every event, before any task exists for it.
     */
    public WebViewEventAdapter primaryAdapter;

    /**
     * Reached only through the tasks given to Scheduler; no method here calls it directly.
     */
    public WebViewEventAdapter secondaryAdapter;

    /**
     * Neither adapter is checked for null. A null primary throws on the first event, before that
     * event's task is built.
     */
    public WebEventDispatcher(WebViewEventAdapter primaryAdapter, WebViewEventAdapter secondaryAdapter) {
        this.primaryAdapter = primaryAdapter;
        this.secondaryAdapter = secondaryAdapter;
    }

    // Each event goes to the primary adapter directly and to the secondary one through the scheduler.
    @Override
    public final void notifyPageUpdated(JSONObject params, WebView webView, Activity activity) {
        // If this call throws, the next line never runs and no task is scheduled for this page
        // update.
        primaryAdapter.notifyPageUpdated(params, webView, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedTask(secondaryAdapter, params, webView, activity));
    }

    @Override
    public final void notifyPageReady(JSONObject params, WebView webView, Activity activity) {
        primaryAdapter.notifyPageReady(params, webView, activity);
        Scheduler.runOnBackgroundThread(new PageStartedTask(secondaryAdapter, params, webView, activity));
    }

    @Override
    public final void notifyPageStartedWithExtra(JSONObject params, WebView webView, Object extra, Activity activity) {
        primaryAdapter.notifyPageStartedWithExtra(params, webView, extra, activity);
        // The extra object is passed as the same reference to the primary call and to the task
        // constructor.
        Scheduler.runOnBackgroundThread(new PageErrorWithExtraTask(secondaryAdapter, params, webView, extra, activity));
    }

    @Override
    public final void notifyPageFinished(JSONObject params, WebView webView, Activity activity) {
        primaryAdapter.notifyPageFinished(params, webView, activity);
        Scheduler.runOnBackgroundThread(new PageReadyTask(secondaryAdapter, params, webView, activity));
    }

    @Override
    public final void notifyPageErrorWithExtra(JSONObject params, WebView webView, Object extra, Activity activity) {
        primaryAdapter.notifyPageErrorWithExtra(params, webView, extra, activity);
        Scheduler.runOnBackgroundThread(new PageFinishedWithExtraTask(secondaryAdapter, params, webView, extra, activity));
    }

    @Override
    public final void notifyPageUpdatedWithExtra(JSONObject params, WebView webView, Object extra, Activity activity) {
        primaryAdapter.notifyPageUpdatedWithExtra(params, webView, extra, activity);
        Scheduler.runOnBackgroundThread(new PageStartedWithExtraTask(secondaryAdapter, params, webView, extra, activity));
    }

    @Override
    public final void notifyPageStarted(JSONObject params, WebView webView, Activity activity) {
        primaryAdapter.notifyPageStarted(params, webView, activity);
        Scheduler.runOnBackgroundThread(new PageUpdatedTask(secondaryAdapter, params, webView, activity));
    }

    @Override
    public final void notifyPageError(JSONObject params, WebView webView, Activity activity) {
        primaryAdapter.notifyPageError(params, webView, activity);
        Scheduler.runOnBackgroundThread(new PageErrorTask(secondaryAdapter, params, webView, activity));
    }
}
