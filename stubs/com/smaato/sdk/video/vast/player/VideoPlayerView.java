// Stand-in for the Smaato SDK: the video player view type.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
}
