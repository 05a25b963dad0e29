// Stand-in for the Yandex Mobile Ads SDK: a video controller that keeps its listener.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener listener;

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        listener = videoEventListener;
    }
}
