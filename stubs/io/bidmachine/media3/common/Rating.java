// Stand-in for the BidMachine SDK's media3 player copy: a rating.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Rating implements Bundleable {
    public static Rating OooO00o(Bundle bundle) {
        return new Rating();
    }
}
