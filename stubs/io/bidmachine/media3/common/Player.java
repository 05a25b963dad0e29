// Stand-in for the BidMachine SDK's media3 player copy: the player interface (the stand-in never plays).
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Player {
    /** Player events; every one is optional. */
    interface Listener {
        default void onRenderedFirstFrame() {
        }
    }

    class PositionInfo implements Bundleable {
        public static PositionInfo OooO00o(Bundle bundle) {
            return new PositionInfo();
        }
    }

    class Commands implements Bundleable {
        public static Commands OooO00o(Bundle bundle) {
            return new Commands();
        }
    }
}
