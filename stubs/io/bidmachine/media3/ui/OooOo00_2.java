// Stand-in for the BidMachine SDK's media3 player copy: an internal part of the player views; its internal callbacks have nothing to do.
package io.bidmachine.media3.ui;

import android.view.View;

public class OooOo00_2 {
    public static void OooO(OooOo00_2 part) {
    }

    public static void OooO00o(OooOo00_2 part) {
    }

    public static void OooO0O0(OooOo00_2 part) {
    }

    public static void OooO0oO(OooOo00_2 part) {
    }

    public static void OooOO0O(OooOo00_2 part, View view) {
    }
}
