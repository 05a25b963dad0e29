/*
 * Wraps one route target, which is either an IRouteAction callback or an activity class. Before
 * invoking the target, it turns the path's query string into intent extras. callAction serves the
 * callback form and startActivity serves the class form. Both first copy key/value pairs from the
 * path onto the intent, creating a new intent when none was passed.
 */
package com.fentavel.muse.pad.bit.statistics.route;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ads.crypto.SizeFormatter;

public class RouteEntry {
    private IRouteAction mAction = null;
    private Class mTargetClz = null;

    public RouteEntry(IRouteAction action) {
        this.mAction = action;
    }

    /**
     * Only the class is kept; the path argument is not stored.
     */
    public RouteEntry(String path, Class clz) {
        this.mTargetClz = clz;
    }

    private Intent getRouterIntent(String path, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }

        this.parseUrlToIntent(intent, path);
        return intent;
    }

    /**
     * Splits the encoded query into pairs on one formatted separator, then splits each pair on a
     * second one. Only pairs that yield exactly two parts become string extras, so a pair
     * producing one part or three parts is skipped. A path with no query, or any parse failure,
     * leaves the intent unchanged because every exception is swallowed.
     */
    private void parseUrlToIntent(Intent intent, String path) {
        try {
            Uri uri = Uri.parse(path);
            if (uri != null) {
                String query = uri.getEncodedQuery();
                String[] queryArr = query.split(SizeFormatter.formatSize(1390854044335437754L));
                if (queryArr != null && queryArr.length > 0) {
                    String[] pairs = queryArr;
                    int count = queryArr.length;

                    for(int i = 0; i < count; ++i) {
                        String keyValue = pairs[i];
                        String[] arr = keyValue.split(SizeFormatter.formatSize(1390854018565633978L));
                        if (arr != null && arr.length == 2) {
                            intent.putExtra(arr[0], arr[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    public Object callAction(Context ctx, String path, Intent intent, Object arg) {
        intent = this.getRouterIntent(path, intent);
        // The intent handed to the action already carries the query extras taken from the path.
        return this.mAction.callAction(ctx, path, intent, arg);
    }

    public void startActivity(Context ctx, String path, Intent intent) {
        intent = this.getRouterIntent(path, intent);
        if (this.mTargetClz != null) {
            // Without a target class, the intent keeps whatever component or action the caller set
            // on it.
            intent.setClass(ctx, this.mTargetClz);
        }

        // FLAG_ACTIVITY_NEW_TASK is what Android needs when an activity
        // starts from a non-Activity context. setFlags replaces any flags already on the intent.
        if (ctx instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ctx.startActivity(intent);
    }
}
