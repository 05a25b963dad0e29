// Stand-in for the SuperAwesome SDK: the video player type.
package tv.superawesome.sdk.publisher.videoPlayer;

public interface IVideoPlayer {
    /** Player events. */
    interface Listener {
    }
}
