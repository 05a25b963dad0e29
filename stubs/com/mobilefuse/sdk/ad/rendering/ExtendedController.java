// Stand-in for the MobileFuse SDK: an ad renderer's controller.
package com.mobilefuse.sdk.ad.rendering;

public class ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();
    }
}
