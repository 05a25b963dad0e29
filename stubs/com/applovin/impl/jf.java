// Stand-in for the AppLovin SDK (internal, obfuscated name: an extractor factory; the stand-in has no extractors).
package com.applovin.impl;

public class jf {
    public static i8[] OooO00o() {
        return new i8[0];
    }

    public static boolean OooO0O0(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
