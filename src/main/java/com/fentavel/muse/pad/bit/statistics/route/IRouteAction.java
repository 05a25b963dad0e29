/*
 * Declares the callback that a RouteEntry runs when Route dispatches a path to it.
 */
package com.fentavel.muse.pad.bit.statistics.route;

import android.content.Context;
import android.content.Intent;

public interface IRouteAction {
    Object callAction(Context context, String url, Intent intent, Object arg);
}
