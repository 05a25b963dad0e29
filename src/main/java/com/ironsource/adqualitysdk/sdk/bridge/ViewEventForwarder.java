package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import app.bridge.PageStartedTask;
import app.bridge.PageErrorWithExtraTask;
import app.bridge.PageFinishedTask;
import app.bridge.PageStartedWithExtraTask;
import app.bridge.PageUpdatedTask;
import app.bridge.PageReadyTask;
import app.bridge.PageErrorTask;
import app.bridge.PageFinishedWithExtraTask;

import org.json.JSONObject;

/**
 * Forwards each event to the first handler directly and to the second handler through the scheduler.
 */
public final class ViewEventForwarder extends ViewEventHandler {
    /**
     * The first handler is always called synchronously on the caller's thread. The second handler
     * only ever receives events through tasks handed to the scheduler.
     */
    public ViewEventHandler firstListener;
    public ViewEventHandler secondListener;

    public ViewEventForwarder(ViewEventHandler firstListener, ViewEventHandler secondListener) {
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    /**
     * The Object-typed entry points cast their arguments and delegate to the typed notify methods.
     * A view or activity of another type throws ClassCastException here, before either handler is
     * called.
     */
    @Override
    public final void onPageStarted(JSONObject data, Object view, Object activity) {
        notifyPageUpdated(data, (View) view, (Activity) activity);
    }

    @Override
    public final void onPageUpdated(JSONObject data, Object view, Object activity) {
        notifyPageStarted(data, (View) view, (Activity) activity);
    }

    @Override
    public final void onPageStartedWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        notifyPageUpdatedWithExtra(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifyPageUpdated(JSONObject data, View view, Activity activity) {
        // The first handler is called before the second handler's task is queued. If this call
        // throws, nothing is scheduled for the second handler.
        firstListener.notifyPageUpdated(data, view, activity);
        // The handler is read once, so the task gets whatever secondListener holds at this moment.
        // A later reassignment does not affect an event that is already queued.
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageStartedTask(eventHandler, data, view, activity));
    }

    @Override
    public final void onPageFinishedWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        notifyPageErrorWithExtra(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifyPageReady(JSONObject data, View view, Activity activity) {
        // This uses the same ordering as notifyPageUpdated: the first handler runs inline, then a
        // task is queued for the second.
        firstListener.notifyPageReady(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageReadyTask(eventHandler, data, view, activity));
    }

    @Override
    public final void onPageErrorWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        notifyPageStartedWithExtra(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifyPageFinished(JSONObject data, View view, Activity activity) {
        firstListener.notifyPageFinished(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageFinishedTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifyPageStarted(JSONObject data, View view, Activity activity) {
        firstListener.notifyPageStarted(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageUpdatedTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifyPageError(JSONObject data, View view, Activity activity) {
        firstListener.notifyPageError(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageErrorTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifyPageStartedWithExtra(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifyPageStartedWithExtra(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageErrorWithExtraTask(eventHandler, data, view, extra, activity));
    }

    @Override
    public final void notifyPageErrorWithExtra(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifyPageErrorWithExtra(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageFinishedWithExtraTask(eventHandler, data, view, extra, activity));
    }

    @Override
    public final void notifyPageUpdatedWithExtra(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifyPageUpdatedWithExtra(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new PageStartedWithExtraTask(eventHandler, data, view, extra, activity));
    }
}
