// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): holds analytics events and breadcrumb handlers for crash reports. It records
// locally and sends nothing.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public final List<String> loggedEvents = new ArrayList<>();
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();

    /** Records an analytics event and hands it to the breadcrumb handlers. */
    public static void OooO0O0(AnalyticsDeferredProxy proxy, String name, Bundle params) {
        String crumb = "$A$:" + name + (params != null ? params.toString() : "");
        List<BreadcrumbHandler> handlers;
        synchronized (proxy) {
            proxy.loggedEvents.add(crumb);
            handlers = new ArrayList<>(proxy.breadcrumbHandlers);
        }
        for (BreadcrumbHandler handler : handlers) {
            handler.handleBreadcrumb(crumb);
        }
    }

    /** Adds a breadcrumb handler. */
    public static void OooO0OO(AnalyticsDeferredProxy proxy, BreadcrumbHandler handler) {
        synchronized (proxy) {
            proxy.breadcrumbHandlers.add(handler);
        }
    }
}
