// Stand-in for the Smaato SDK: the MRAID JavaScript methods; its internal callback has nothing to do.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public final class MraidJsMethods {
    private MraidJsMethods() {
    }

    public static void OooO0OO(String method, BiConsumer consumer) {
    }
}
