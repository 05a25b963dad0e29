/*
 * Keeps one process-wide registry that maps path strings to RouteEntry objects, so callers reach
 * an action or an Activity by path alone. registerRoute fills the map. route and startHostActivity
 * look a path up by the part before a separator, then pass the whole path to the entry, which
 * turns its query into Intent extras. An unknown path makes route return null and
 * startHostActivity do nothing.
 */
package com.common.statistics.route;

import app.ads.crypto.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

public class Route {

    private static Route sInstance = new Route();
    private HashMap<String, RouteEntry> mRouteMap;

    private Route() {
        mRouteMap = new HashMap(5);
    }

    public static Route get() {
        return sInstance;
    }

    /**
     * Only the text before the separator is used as the map key, while callers still pass the full
     * path on to the entry.
     */
    private RouteEntry getEntry(String path) {
        if (path.contains(StringDecoder.decode(6056761105451455368L))) {
            int index = path.indexOf(StringDecoder.decode(6056761096861520776L));
            path = path.substring(0, index);
        }

        return this.mRouteMap.get(path);
    }

    public void registerRoute(String path, RouteEntry entry) {
        // Empty or null paths and null entries are ignored; registering an existing path replaces
        // its previous entry.
        if (!TextUtils.isEmpty(path) && entry != null) {
            this.mRouteMap.put(path, entry);
        }
    }

    public Object route(Context context, String path, Intent extraIntent, Object extraObj) {
        RouteEntry entry = this.getEntry(path);
        return entry != null ? entry.callAction(context, path, extraIntent, extraObj) : null;
    }

    public void startHostActivity(Context context, String path, Intent extraIntent) {
        RouteEntry entry = this.getEntry(path);
        if (entry != null) {
            entry.startActivity(context, path, extraIntent);
        }
    }

    public Object route(Context context, String path, Intent extraIntent) {
        return this.route(context, path, extraIntent, null);
    }

    public Object route(Context context, String path) {
        return this.route(context, path, null, null);
    }
}
