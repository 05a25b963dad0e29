// Stand-in for the AppLovin SDK (internal, obfuscated name: reads an ad response; the stand-in has none).
package com.applovin.impl;

public class ke {
    public static Object OooO00o(ql response) {
        return null;
    }
}
