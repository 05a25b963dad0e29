/*
 * Fans each WebView page event out to two handlers. The primary handler is called synchronously on
 * the caller's thread, and the secondary gets the same arguments through a task queued with
 * Scheduler.runOnBackgroundThread. The on* overrides take untyped Object arguments, cast them to
 * WebView and View, and hand them to a notify* method that does the fan-out. Every notify* method
 * dereferences primaryBridge directly, so it must be set before any event arrives. The secondary
 * call is deferred, so it can run after the primary call returns, possibly after later events have
 * already reached the primary.
 */
package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.Scheduler;
import com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler;

import org.json.JSONObject;

public final class CompositeJsBridge extends WebViewEventHandler {

    /**
     * Public and mutable: reassigning either field affects only events delivered afterwards. Tasks
     * already queued keep the secondary handler they were built with, because each task receives
     * the reference when it is created.
     */
    public WebViewEventHandler primaryBridge;
    public WebViewEventHandler secondaryBridge;

    @Override
    public final void onPageStarted(JSONObject state, Object webView, Object view) {
        // Each cast throws ClassCastException when the argument is neither null nor of the
        // expected type, so a bad argument reaches neither handler.
        notifyPageUpdated(state, (WebView) webView, (View) view);
    }

    @Override
    public final void onPageUpdated(JSONObject state, Object webView, Object view) {
        notifyPageStarted(state, (WebView) webView, (View) view);
    }

    @Override
    public final void onPageFinished(JSONObject state, Object webView, Object view) {
        notifyPageFinished(state, (WebView) webView, (View) view);
    }

    @Override
    public final void onPageReady(JSONObject state, Object webView, Object view) {
        notifyPageReady(state, (WebView) webView, (View) view);
    }

    @Override
    public final void onPageError(JSONObject state, Object webView, Object view) {
        notifyPageError(state, (WebView) webView, (View) view);
    }

    @Override
    public final void onPageStartedWithExtra(JSONObject state, Object webView, Object extra, Object view) {
        notifyPageFinishedWithExtra(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void onPageFinishedWithExtra(JSONObject state, Object webView, Object extra, Object view) {
        notifyPageUpdatedWithExtra(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void onPageErrorWithExtra(JSONObject state, Object webView, Object extra, Object view) {
        notifyPageErrorWithExtra(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void notifyPageError(JSONObject state, WebView webView, View view) {
        // The primary call runs first on the caller's thread; if it throws, the method exits
        // before the secondary task is queued, so the secondary never sees that event.
        this.primaryBridge.notifyPageError(state, webView, view);
        Scheduler.runOnBackgroundThread(new PageErrorTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void notifyPageUpdated(JSONObject state, WebView webView, View view) {
        this.primaryBridge.notifyPageUpdated(state, webView, view);
        Scheduler.runOnBackgroundThread(new PageStartedTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void notifyPageStarted(JSONObject state, WebView webView, View view) {
        this.primaryBridge.notifyPageStarted(state, webView, view);
        Scheduler.runOnBackgroundThread(new PageUpdatedTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void notifyPageFinished(JSONObject state, WebView webView, View view) {
        this.primaryBridge.notifyPageFinished(state, webView, view);
        Scheduler.runOnBackgroundThread(new PageFinishedTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void notifyPageReady(JSONObject state, WebView webView, View view) {
        this.primaryBridge.notifyPageReady(state, webView, view);
        Scheduler.runOnBackgroundThread(new PageReadyTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void notifyPageErrorWithExtra(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.notifyPageErrorWithExtra(state, webView, extra, view);
        Scheduler.runOnBackgroundThread(new PageErrorWithExtraTask(this.secondaryBridge, state, webView, extra, view));
    }

    @Override
    public final void notifyPageUpdatedWithExtra(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.notifyPageUpdatedWithExtra(state, webView, extra, view);
        Scheduler.runOnBackgroundThread(new PageFinishedWithExtraTask(this.secondaryBridge, state, webView, extra, view));
    }

    @Override
    public final void notifyPageFinishedWithExtra(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.notifyPageFinishedWithExtra(state, webView, extra, view);
        Scheduler.runOnBackgroundThread(new PageStartedWithExtraTask(this.secondaryBridge, state, webView, extra, view));
    }

    /**
     * Neither argument is checked here; a null primary shows up only as a NullPointerException on
     * the first event.
     */
    public CompositeJsBridge(WebViewEventHandler primaryBridge, WebViewEventHandler secondaryBridge) {
        this.primaryBridge = primaryBridge;
        this.secondaryBridge = secondaryBridge;
    }
}
