// Stand-in for the BidMachine SDK's media3 player copy: a video size.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class VideoSize implements Bundleable {
    public static VideoSize OooO00o(Bundle bundle) {
        return new VideoSize();
    }
}
