// Stand-in for the AppLovin SDK (internal, obfuscated name: the analytics collector; the stand-in collects nothing).
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void Oooo00o(a_2 target, com.applovin.exoplayer2.an player, b listener, com.applovin.exoplayer2.l.m flags) {
    }
}
