// Stand-in for the SuperAwesome SDK: the SDK's video activity (never started).
package tv.superawesome.sdk.publisher;

import android.app.Activity;

public class SAVideoActivity extends Activity {
}
