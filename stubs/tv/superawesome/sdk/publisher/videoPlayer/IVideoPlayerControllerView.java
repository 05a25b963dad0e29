// Stand-in for the SuperAwesome SDK: the video controls view type.
package tv.superawesome.sdk.publisher.videoPlayer;

public interface IVideoPlayerControllerView {
    /** Controls events. */
    interface Listener {
    }
}
