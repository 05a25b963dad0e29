// Stand-in for the BidMachine SDK: an ad form view; its internal callbacks have nothing to do.
package io.bidmachine.rendering.internal.view;

public class e {
    public static void OooO00o(e view) {
    }

    public static void OooO0OO(e view) {
    }
}
