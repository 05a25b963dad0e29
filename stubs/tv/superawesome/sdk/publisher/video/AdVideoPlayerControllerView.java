// Stand-in for the SuperAwesome SDK: the video controls view type.
package tv.superawesome.sdk.publisher.video;

public class AdVideoPlayerControllerView {
}
