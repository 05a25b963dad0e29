// Stand-in for Firebase Remote Config: reads single values and tells listeners which were read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    /** Tells a listener that the key was read from these values. */
    public static void OooO00o(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer configs) {
        listener.accept(key, configs);
    }
}
