// Stand-in for the Smaato SDK: the VAST video player type (no playback).
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    /** Player events. */
    public interface EventListener {
        void onCompanionShown();
    }
}
