// Stand-in for the BidMachine SDK's media3 player copy: a playback error.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public PlaybackException(Bundle bundle) {
        super(bundle.getString("message"));
    }
}
