// Stand-in for the Mintegral SDK: its internal logger, which the project calls with a tag and a
// message. Nothing is written.
package com.mbridge.msdk.foundation.tools;

public final class ad {
    private ad() {
    }

    public static void b(String tag, String message) {
    }
}
