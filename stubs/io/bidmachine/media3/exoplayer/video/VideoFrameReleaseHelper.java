// Stand-in for the BidMachine SDK's media3 player copy: times video frame release; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public static void OooO00o(VideoFrameReleaseHelper helper, Display display) {
    }

    public static class DisplayHelper {
        /** Told when the default display changes. */
        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
