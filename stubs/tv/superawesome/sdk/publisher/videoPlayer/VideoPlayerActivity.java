// Stand-in for the SuperAwesome SDK: the video player activity (never started).
package tv.superawesome.sdk.publisher.videoPlayer;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
