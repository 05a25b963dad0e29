/*
 * Small static helpers for arithmetic, naming a step code, and logging an error.
 */
package com.applovin.impl;

public final class oO0o0o
{

    /**
     * Computes (i*j+k)*l in int arithmetic, so large inputs wrap silently. For example, (2,3,1,4)
     * gives (6+1)*4 = 28.
     */
    public static int OooO00o(int i, int j, int k, int l)
    {
        return (i * j + k) * l;
    }

    /**
     * Maps 1, 2 and 3 to names. Any other value returns the literal text "null", not a null
     * reference.
     */
    public static String OooO0OO(int i)
    {
        if (i != 1)
        {
            if (i == 2)
            {
                return "SWITCH_TO_SOURCE_SERVICE";
            }
            if (i == 3)
            {
                return "DECODE_DATA";
            }
        } else
        {
            return "INITIALIZE";
        }
        return "null";
    }

    public static void OooO0O0(String s, Throwable throwable, String s1)
    {
        // Appends the throwable's toString to s with no separator and passes that with s1 to the
        // helper.
        com.mbridge.msdk.foundation.tools.ad.b(s1, s + throwable);
    }
}
