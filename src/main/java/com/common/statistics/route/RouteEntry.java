/*
 * Wraps one route target, either an Activity class or an IRouteAction, and builds the Intent sent
 * to it. Both callAction and startActivity first go through getRouterIntent, which reuses the
 * caller's Intent or makes a new one, then copies each two-part piece of the path's query into it
 * as a string extra.
 */
package com.common.statistics.route;

import com.fentavel.muse.pad.bit.statistics.route.IRouteAction;
import app.ads.crypto.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RouteEntry {
    /**
     * Set only by the class constructor; an entry built from an IRouteAction leaves it null, and
     * startActivity then sends the Intent with no target class.
     */
    private Class mTargetClz = null;
    private IRouteAction mAction = null;

    public RouteEntry(String path, Class clz) {
        this.mTargetClz = clz;
    }

    public RouteEntry(IRouteAction act) {
        this.mAction = act;
    }

    private Intent getRouterIntent(String path, Intent extraIntent) {
        Intent intent = null;
        if (extraIntent == null) {
            intent = new Intent();
        } else {
            // The caller's Intent is changed in place, so extras from the path are added to
            // whatever it already carries.
            intent = extraIntent;
        }

        this.parseUrlToIntent(intent, path);
        return intent;
    }

    private void parseUrlToIntent(Intent intent, String path) {
        try {
            Uri uri = Uri.parse(path);
            if (uri != null) {
                // A path with no query, or any other failure in this block, ends in the empty
                // catch, leaving the extras added so far on the Intent.
                String[] query = uri.getEncodedQuery().split(StringDecoder.decode(6056761088271586184L));
                if (query != null && query.length > 0) {
                    String[] pieces = query;
                    int length = query.length;

                    for(int i = 0; i < length; ++i) {
                        String keyValue = pieces[i];
                        String[] paramArr = keyValue.split(StringDecoder.decode(6056761079681651592L));
                        // Pieces that do not split into exactly two parts are skipped without
                        // error.
                        if (paramArr != null && paramArr.length == 2) {
                            intent.putExtra(paramArr[0], paramArr[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Needs an entry built with an IRouteAction; the action receives the filled Intent and its
     * result goes back to the caller of Route.route.
     */
    public Object callAction(Context context, String path, Intent extraIntent, Object extraObj) {
        Intent intent = this.getRouterIntent(path, extraIntent);
        return this.mAction.callAction(context, path, intent, extraObj);
    }

    public void startActivity(Context context, String path, Intent extraIntent) {
        Intent intent = this.getRouterIntent(path, extraIntent);
        if (this.mTargetClz != null) {
            intent.setClass(context, this.mTargetClz);
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a non-Activity
        // context. setFlags replaces any flags already on the caller's
        // intent.
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
