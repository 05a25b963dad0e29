// Stand-in for the Smaato SDK: the VAST player view; its internal callback has nothing to do.
package com.smaato.sdk.video.vast.widget;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public class VastVideoPlayerView {
    public static void OooO0OO(VideoPlayerView videoPlayerView) {
    }
}
