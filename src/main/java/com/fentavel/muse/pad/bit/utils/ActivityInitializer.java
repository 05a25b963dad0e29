package com.fentavel.muse.pad.bit.utils;

import android.app.Activity;

/**
 * Runs as each screen is created: the screen joins the ActivityStack, so code without an
 * activity (the alarm receiver) can tell whether the app has a screen up.
 */
public final class ActivityInitializer {

    public static void init(Activity activity) {
        ActivityStack.getInstance().add(activity);
    }
}
