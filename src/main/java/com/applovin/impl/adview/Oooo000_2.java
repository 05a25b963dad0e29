/*
 * Joins prefix and suffix and stores the result in the target under the given key.
 */
package com.applovin.impl.adview;

import com.applovin.impl.sdk.t;

public final class Oooo000_2 {
    public static void OooO00o(String prefix, String suffix, t target, String key) {
        target.a(key, prefix + suffix);
    }
}
