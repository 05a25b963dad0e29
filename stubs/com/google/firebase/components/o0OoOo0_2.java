// Stand-in for Firebase components: the kinds of dependency a component can declare.
package com.google.firebase.components;

public final class o0OoOo0_2 {
    public static final int OooO00o = 0;
    public static final int OooO0O0 = 1;
    /** A dependency that may arrive later (deferred). */
    public static final int OooO0OO = 2;
}
