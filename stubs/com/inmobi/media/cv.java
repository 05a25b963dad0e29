// Stand-in for the InMobi SDK (internal, obfuscated name): takes a string for a rendering component; the stand-in renders nothing.
package com.inmobi.media;

public class cv {
    public static void OooO00o(cv target, String value) {
    }
}
