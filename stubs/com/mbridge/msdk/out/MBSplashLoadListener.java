// Stand-in for the Mintegral SDK: splash load callbacks.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadFailed(MBridgeIds ids, String message, int code);

    void onLoadSuccessed(MBridgeIds ids, int type);

    void isSupportZoomOut(MBridgeIds ids, boolean supported);
}
