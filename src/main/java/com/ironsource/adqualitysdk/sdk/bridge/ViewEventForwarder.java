package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import app.bridge.DispatchEventTask;
import app.bridge.DispatchEventWithExtraTask;
import app.bridge.DispatchEventAltTask;
import app.bridge.DispatchEventWithExtraAltTask;
import app.bridge.DispatchEventThirdTask;
import app.bridge.DispatchEventFourthTask;
import app.bridge.DispatchEventFifthTask;
import app.bridge.DispatchEventWithExtraSixthTask;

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
    public final void onFirstClick(JSONObject data, Object view, Object activity) {
        notifyFirstClick(data, (View) view, (Activity) activity);
    }

    @Override
    public final void onFirstTouch(JSONObject data, Object view, Object activity) {
        notifyFirstTouch(data, (View) view, (Activity) activity);
    }

    @Override
    public final void onFirstWithExtraAlt(JSONObject data, Object view, Object extra, Object activity) {
        notifyFirstWithExtraAlt(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifyFirstClick(JSONObject data, View view, Activity activity) {
        // The first handler is called before the second handler's task is queued. If this call
        // throws, nothing is scheduled for the second handler.
        firstListener.notifyFirstClick(data, view, activity);
        // The handler is read once, so the task gets whatever secondListener holds at this moment.
        // A later reassignment does not affect an event that is already queued.
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventTask(eventHandler, data, view, activity));
    }

    @Override
    public final void onSecondWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        notifySecondWithExtra(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifySecondImpression(JSONObject data, View view, Activity activity) {
        // This uses the same ordering as notifyFirstClick: the first handler runs inline, then a
        // task is queued for the second.
        firstListener.notifySecondImpression(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventFourthTask(eventHandler, data, view, activity));
    }

    @Override
    public final void onFirstWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        notifyFirstWithExtra(data, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void notifySecondClick(JSONObject data, View view, Activity activity) {
        firstListener.notifySecondClick(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventAltTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifyFirstTouch(JSONObject data, View view, Activity activity) {
        firstListener.notifyFirstTouch(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventThirdTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifySecondTouch(JSONObject data, View view, Activity activity) {
        firstListener.notifySecondTouch(data, view, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventFifthTask(eventHandler, data, view, activity));
    }

    @Override
    public final void notifyFirstWithExtra(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifyFirstWithExtra(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventWithExtraTask(eventHandler, data, view, extra, activity));
    }

    @Override
    public final void notifySecondWithExtra(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifySecondWithExtra(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventWithExtraSixthTask(eventHandler, data, view, extra, activity));
    }

    @Override
    public final void notifyFirstWithExtraAlt(JSONObject data, View view, Object extra, Activity activity) {
        firstListener.notifyFirstWithExtraAlt(data, view, extra, activity);
        final ViewEventHandler eventHandler = secondListener;
        Scheduler.runOnBackgroundThread(new DispatchEventWithExtraAltTask(eventHandler, data, view, extra, activity));
    }
}
