// Stand-in for the Smaato SDK: the video player type (no playback).
package com.smaato.sdk.video.vast.player;

public interface VideoPlayer {
    /** Volume events. */
    interface OnVolumeChangeListener {
    }
}
