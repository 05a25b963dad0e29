// Stand-in for the BidMachine SDK's media3 player copy: a thumbs rating.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class ThumbRating extends Rating {
    public static ThumbRating OooO0O0(Bundle bundle) {
        return new ThumbRating();
    }
}
