/*
 * Appends a MaxAdFormat label, then the suffix, to the caller's StringBuilder.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAdFormat;

public final class oO00000 {

    public static void OooO00o(MaxAdFormat format, StringBuilder output, String suffix) {
        output.append(format.getLabel());
        output.append(suffix);
    }
}
