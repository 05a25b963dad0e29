// Stand-in for the InMobi SDK (internal, obfuscated name): impression tracking; the stand-in tracks nothing.
package com.inmobi.media;

import android.view.View;

public class eg {
    public static void OooO00o(View view, Object tracked) {
    }
}
