// Stand-in for the BidMachine SDK: a Google Ad Manager ad; a load always ends in a failure (no fill).
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import io.bidmachine.utils.BMError;

public class InternalGAMAd {
    /** Loads the ad: the stand-in has no ad, so the listener hears of a failure. */
    public static void OooO00o(InternalGAMAd ad, Context context, InternalLoadListener listener) {
        listener.onAdLoadFailed(new BMError(BMError.InternalUnknownError, 0, "No fill"));
    }
}
