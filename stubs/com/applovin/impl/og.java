// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class og {
    public static void OooOOO0(og target) {
    }

    public static void OooOOo(og target) {
    }

    public static void OooOOOO(og target) {
    }

    public static void OooOOO(og target) {
    }

    public static void OooOO0o(og target) {
    }

    public static void OooOO0(og target) {
    }

    public static void OooOOOo(og target) {
    }
}
