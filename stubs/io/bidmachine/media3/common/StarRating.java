// Stand-in for the BidMachine SDK's media3 player copy: a star rating.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class StarRating extends Rating {
    public static StarRating OooO0O0(Bundle bundle) {
        return new StarRating();
    }
}
