// Stand-in for Google measurement's flag reader (play-services-measurement internals): no
// measurement service runs here, so each flag reads its default, 0.
package com.google.android.gms.internal.measurement;

public final class zzlc {
    public static long zzE() {
        return 0L;
    }

    public static long zzy() {
        return 0L;
    }
}
