/*
 * Scans either one given root view or, when none is given, the whole activity for views that match
 * the tracker's target class, page ids and class names. The matches go into the tracker's shared
 * trackedViews list, which is cleared at the start, so each run replaces the previous scan. A copy
 * of the list is then passed to WebViewTracker.trackViews. That happens through a ScanResultTask
 * posted to the main thread when the config's trackReloads flag is set, and inline otherwise.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/********
    This class is used to represent a task for scanning and collecting views within an activity and performing operations on the collected views
 *************/
public final class ViewScanTask extends BaseTask {
    /**
     * Owning tracker; its config, activity class and trackedViews list are read and written
     * through its static accessors.
     */
    public final WebViewTracker tracker;
    public Activity activity;
    public View view;

    /**
     * The activity is always the tracker's current activity; the view may be null, which makes
     * execute scan the whole activity.
     */
    public ViewScanTask(WebViewTracker webViewTracker, Activity activity, View view) {
        this.tracker = webViewTracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        // Cleared first so views from an earlier scan are not tracked again; getTrackedViews
        // returns the tracker's own list, not a copy.
        WebViewTracker.getTrackedViews(this.tracker).clear();
        Activity activity = this.activity;
        View view = this.view;
        Class targetClass = WebViewTracker.getActivityClass(this.tracker);
        boolean recursive = WebViewTracker.TrackingConfig.isRecursive(WebViewTracker.getConfig(this.tracker));
        List pageIds = WebViewTracker.TrackingConfig.getPageIds(WebViewTracker.getConfig(this.tracker));
        List classNames = WebViewTracker.TrackingConfig.getClassNames(WebViewTracker.getConfig(this.tracker));
        List trackedViews = WebViewTracker.getTrackedViews(this.tracker);
        WebViewTracker.sIndexSeed = (WebViewTracker.sIndex + 107) % 128;
        WebViewTracker.sIndex = (WebViewTracker.sIndexSeed + 105) % 128;
        // A given root view limits the scan to its subtree; without one the activity's whole
        // hierarchy is searched.
        if (view != null) {
            ViewUtils.collectViews(view, targetClass, false, recursive, pageIds, classNames, trackedViews);
        } else {
            ViewUtils.collectViewsInActivity(activity, targetClass, recursive, pageIds, classNames, trackedViews);
            WebViewTracker.sIndex = (WebViewTracker.sIndexSeed + 91) % 128;
        }
        WebViewTracker.sIndex = (WebViewTracker.sIndexSeed + 11) % 128;
        // The root view is tested on its own against the same class, page-id and class-name rules,
        // so it can be added next to its matching descendants.
        if (ViewUtils.matchesView(this.view, WebViewTracker.getActivityClass(this.tracker), null, WebViewTracker.TrackingConfig.getPageIds(WebViewTracker.getConfig(this.tracker)), WebViewTracker.TrackingConfig.getClassNames(WebViewTracker.getConfig(this.tracker)))) {
            WebViewTracker.getTrackedViews(this.tracker).add(this.view);
        }
        // A snapshot is handed on so a later scan clearing trackedViews cannot change the list
        // being tracked.
        ArrayList arrayList = new ArrayList<>(WebViewTracker.getTrackedViews(this.tracker));
        WebViewTracker.TrackingConfig config = WebViewTracker.getConfig(this.tracker);
        WebViewTracker.TrackingConfig.sConfigIndex = (WebViewTracker.TrackingConfig.sConfigSeed + 15) % 128;
        // With trackReloads set, tracking runs on the main thread through ScanResultTask;
        // otherwise it runs here on the scanning thread.
        if (config.trackReloads) {
            Scheduler.postToMainThread(new ScanResultTask(this, arrayList));
            return;
        }
        WebViewTracker.trackViews(this.tracker, arrayList);
    }
}
