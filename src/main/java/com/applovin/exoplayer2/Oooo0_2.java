/*
 * Holds a single static method whose body is empty, so calling it has no effect.
 */
package com.applovin.exoplayer2;

public final class Oooo0_2 {

    // Does nothing.
    public static void OooO00o(ar player, float volume, float targetVolume) throws p {
    }
}
