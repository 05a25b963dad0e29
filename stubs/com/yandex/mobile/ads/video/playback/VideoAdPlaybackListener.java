// Stand-in for the Yandex Mobile Ads SDK: video playback callbacks.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
