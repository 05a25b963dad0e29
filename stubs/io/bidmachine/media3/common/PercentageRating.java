// Stand-in for the BidMachine SDK's media3 player copy: a percentage rating.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class PercentageRating extends Rating {
    public static PercentageRating OooO0O0(Bundle bundle) {
        return new PercentageRating();
    }
}
