// Stand-in for the BidMachine SDK's media3 player copy: a timeline of media.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Timeline implements Bundleable {
    public static Timeline OooO00o(Bundle bundle) {
        return new Timeline();
    }

    public static class Window implements Bundleable {
        public static Window OooO00o(Bundle bundle) {
            return new Window();
        }
    }

    public static class Period implements Bundleable {
        public static Period OooO00o(Bundle bundle) {
            return new Period();
        }
    }
}
