// Stand-in for the BidMachine SDK: a Google Ad Manager full-screen ad; it never loads, so show does nothing.
package io.bidmachine.ads.networks.gam;

import android.app.Activity;

public class InternalGAMFullscreenAd extends InternalGAMAd {
    public static void OooO0OO(InternalGAMFullscreenAd ad, Activity activity, InternalGAMFullscreenAdPresentListener listener) {
    }
}
