// Stand-in for the Mintegral SDK under its older com.mintegral package: the version constant the ad quality bridge reads.
package com.mintegral.msdk;

public final class MIntegralConstans {
    public static final String NATIVE_VIDEO_VERSION = "native_video_version";
}
