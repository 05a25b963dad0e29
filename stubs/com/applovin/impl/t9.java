// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class t9 {
    public static void OooOOO0(t9 target) {
    }

    public static void OooOOo0(t9 target) {
    }

    public static void OooOOo(t9 target) {
    }

    public static void OooOO0o(t9 target) {
    }

    public static void OooOOOo(t9 target) {
    }

    public static void OooOOO(t9 target) {
    }
}
