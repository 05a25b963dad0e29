// Stand-in for the legacy Play Core library: the context that split install works in.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public final class p {
    public static Context c(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
