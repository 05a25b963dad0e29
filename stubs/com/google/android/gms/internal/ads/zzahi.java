// Stand-in for the Google Mobile Ads SDK (internal, obfuscated names): an event sink; the stand-in records nothing.
package com.google.android.gms.internal.ads;

public class zzahi {
    public static zzahi OooO0O0(zzahi sink) {
        return sink;
    }

    public void zzV(int eventCode, long startTime, long endTime) {
    }
}
