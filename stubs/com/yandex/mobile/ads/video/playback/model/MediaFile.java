// Stand-in for the Yandex Mobile Ads SDK: a video media file.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private String url;

    public String getUrl() {
        return url;
    }
}
