// Stand-in for the AppLovin SDK (internal, obfuscated name: an extractor factory; the stand-in has no extractors).
package com.applovin.impl;

public class tc {
    public static i8[] OooO00o() {
        return new i8[0];
    }
}
