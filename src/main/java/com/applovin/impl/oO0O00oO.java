/*
 * Static helpers that compare a helper-built string and fill a map.
 */
package com.applovin.impl;

import java.util.HashMap;

public final class oO0O00oO
{

    /**
     * Returns true only when s1 equals the interned result built from s, ai and flag. A null s1
     * throws NullPointerException.
     */
    public static boolean OooO0O0(String s, int ai[], boolean flag, String s1)
    {
        return s1.equals(com.ironsource.adqualitysdk.sdk.i.de_2.OooOoO0(s, ai, flag).intern());
    }

    /**
     * Adds four key-to-number pairs in order. If two keys are equal, the later value wins; for
     * example, with s equal to s2 the key ends up mapped to j1.
     */
    public static void OooO00o(int i, HashMap hashmap, String s, int i1, String s1, int j1, String s2, int k1, 
            String s3)
    {
        hashmap.put(s, Integer.valueOf(i));
        hashmap.put(s1, Integer.valueOf(i1));
        hashmap.put(s2, Integer.valueOf(j1));
        hashmap.put(s3, Integer.valueOf(k1));
    }
}
