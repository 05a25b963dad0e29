// Stand-in for the legacy Play Core library: whether the Play Store that serves asset packs is there.
package com.google.android.play.core.internal;

import android.content.Context;

public final class bp {
    /** No Play Store serves asset packs here. */
    public static boolean a(Context context) {
        return false;
    }
}
