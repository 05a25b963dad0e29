// Stand-in for the AppLovin SDK (internal, obfuscated name: ad task callbacks; the stand-in runs no ad tasks).
package com.applovin.impl;

public class r0 {
    public static void Oooo0oo(s0.a_2 owner, s0 task) {
    }

    public static void Oooo0o(s0.a_2 owner, we request, s0 task) {
    }

    public static void Oooo0O0(s0.a_2 owner, Exception error, s0 task) {
    }

    public static void OooooO0(s0.a_2 owner, boolean flag, s0 task) {
    }

    public static void OooOoO(s0.a_2 owner, s0 task) {
    }

    public static void OooO00o(s0.a_2 owner, ic purchase, pd request, s0 task) {
    }

    public static void OoooOoO(s0.a_2 owner, ic purchase, pd request, s0 task) {
    }

    public static void OoooOO0(s0.a_2 owner, s0 task) {
    }

    public static void OooOo00(s0.a_2 owner, s0 task) {
    }

    public static void OooOoo0(s0.a_2 owner, Exception error, s0 task) {
    }

    public static void Oooo00o(s0.a_2 owner, Exception error, s0 task) {
    }

    public static void OoooOo0(s0.a_2 owner, String value, s0 task) {
    }

    public static void Oooo0o0(s0.a_2 owner, int value, s0 task) {
    }

    public static void OooOOOO(s0.a_2 owner, qd value, s0 task) {
    }

    public static void OooooOO(s0.a_2 owner, int value, s0 task) {
    }

    public static void Ooooo0o(s0.a_2 owner, kh value, s0 task) {
    }

    public static void OooOo0O(s0.a_2 owner, l5 value, s0 task) {
    }

    public static void OooO0OO(s0 task, z8 detail) {
    }

    public static void OooOO0O(r0 owner, nh value, s0 task, z8 detail) {
    }
}
