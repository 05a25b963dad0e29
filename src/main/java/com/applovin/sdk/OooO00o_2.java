package com.applovin.sdk;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts a dimension in the given TypedValue unit to pixels for the context's display, for
 * example 2 dp at density 3.0 gives 6.0.
 */
public final class OooO00o_2 {
    public static float OooO00o(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static float OooO00o(Context context, int unit, int value) {
        return OooO00o(context, unit, (float) value);
    }
}
