// Stand-in for the SuperAwesome SDK: the video player controller type.
package tv.superawesome.sdk.publisher.videoPlayer;

public interface IVideoPlayerController {
    /** Controller events. */
    interface Listener {
    }
}
