// Stand-in for the legacy Play Core library: asset pack status checks.
package com.google.android.play.core.assetpacks;

public final class ck {
    /** Whether the status is a download still under way (pending, downloading or transferring). */
    public static boolean f(int status) {
        return status == 1 || status == 2 || status == 3;
    }
}
