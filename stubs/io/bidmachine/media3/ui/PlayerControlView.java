// Stand-in for the BidMachine SDK's media3 player copy: the player control view; its internal callbacks have nothing to do.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {
    public static void OooO0OO(PlayerControlView view) {
    }

    public static class OooOOO0_2 {
        public static void OooO0O0(OooOOO0_2 adapter, View view) {
        }
    }

    public static class OooO0O0_2 {
        public static void OooO0O0(OooO0O0_2 listener, View view) {
        }
    }
}
