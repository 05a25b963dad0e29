// Stand-in for the AppLovin SDK (internal, obfuscated name: ranks media items; the stand-in ranks all alike).
package com.applovin.impl;

public class id {
    public interface g {
        int a(Object value);
    }

    public static int OooO0O0(fd item) {
        return 0;
    }

    public static int OooO0OO(fd item) {
        return 0;
    }
}
