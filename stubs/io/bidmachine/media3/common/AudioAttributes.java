// Stand-in for the BidMachine SDK's media3 player copy: audio attributes.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class AudioAttributes implements Bundleable {
    public static AudioAttributes OooO00o(Bundle bundle) {
        return new AudioAttributes();
    }
}
