// Stand-in for the BidMachine SDK: a full-screen ad of the rendering engine; its internal callbacks have nothing to do, as nothing is ever shown.
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.Error;

public class FullScreenAd {
    public static void OooO00o(FullScreenAd ad, Error error) {
    }

    public static void OooO0OO(FullScreenAd ad) {
    }

    public static void OooO0o(FullScreenAd ad) {
    }

    public static void OooO0o0(FullScreenAd ad) {
    }

    public static void OooO0oo(FullScreenAd ad) {
    }
}
