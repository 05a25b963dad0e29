// Stand-in for the BidMachine SDK's media3 player copy: the tracks of the current media.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Tracks implements Bundleable {
    public static Tracks OooO00o(Bundle bundle) {
        return new Tracks();
    }

    public static class Group implements Bundleable {
        public static Group OooO00o(Bundle bundle) {
            return new Group();
        }
    }
}
