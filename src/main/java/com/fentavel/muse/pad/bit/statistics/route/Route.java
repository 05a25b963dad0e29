/*
 * Keeps one process-wide table that maps path strings to RouteEntry objects and dispatches calls
 * through it. Callers register an entry under a path. route and startHostActivity then look the
 * path up, sometimes trimming it first, and pass the full, untrimmed path to the entry.
 * Registration and lookup share a plain HashMap with no synchronization.
 */
package com.fentavel.muse.pad.bit.statistics.route;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import app.ads.crypto.SizeFormatter;

public class Route {
    private static Route sInstancesInstance = new Route();
    private HashMap<String, RouteEntry> mRouteMap = new HashMap(5);

    private Route() {
    }

    private RouteEntry getEntry(String url) {
        // When the path contains one formatted marker, it is cut at the first occurrence of a
        // second formatted string before lookup. A path with trailing parameters can then match
        // its bare registration, while the entry still receives the whole path.
        if (url.contains(SizeFormatter.formatSize(1390854027155568570L))) {
            url = url.substring(0, url.indexOf(SizeFormatter.formatSize(1390854001385764794L)));
        }

        return this.mRouteMap.get(url);
    }

    public void registerRoute(String path, RouteEntry entry) {
        // Empty or null paths and null entries are silently ignored. Registering a path that
        // already exists replaces its entry.
        if (!TextUtils.isEmpty(path) && entry != null) {
            this.mRouteMap.put(path, entry);
        }

    }

    public Object route(Context ctx, String path, Intent intent, Object arg) {
        RouteEntry entry = this.getEntry(path);
        // An unregistered path yields null instead of an exception. AdsRequest.getImplClass checks
        // for exactly this null.
        return entry != null ? entry.callAction(ctx, path, intent, arg) : null;
    }

    public void startHostActivity(Context ctx, String path, Intent intent) {
        RouteEntry entry = this.getEntry(path);
        if (entry != null) {
            entry.startActivity(ctx, path, intent);
        }

    }

    public Object route(Context ctx, String path, Intent intent) {
        return this.route(ctx, path, intent, (Object)null);
    }

    public Object route(Context ctx, String path) {
        return this.route(ctx, path, (Intent)null, (Object)null);
    }

    public static Route get() {
        return sInstancesInstance;
    }
}
