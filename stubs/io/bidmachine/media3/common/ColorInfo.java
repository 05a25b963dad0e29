// Stand-in for the BidMachine SDK's media3 player copy: video colour information.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class ColorInfo implements Bundleable {
    public static ColorInfo OooO00o(Bundle bundle) {
        return new ColorInfo();
    }
}
