// Stand-in for the Mintegral SDK: option keys and reward-alert states.
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static final String NATIVE_VIDEO_VERSION = "native_video_version";
    public static final String NATIVE_VIDEO_WIDTH = "native_video_width";
    public static final String NATIVE_VIDEO_HEIGHT = "native_video_height";

    public static final int IVREWARDALERT_STATUS_NOTSHOWN = 0;
    public static final int IVREWARDALERT_STATUS_CLICKCONTINUE = 1;
    public static final int IVREWARDALERT_STATUS_CLICKCANCEL = 2;

    private MBridgeConstans() {
    }
}
