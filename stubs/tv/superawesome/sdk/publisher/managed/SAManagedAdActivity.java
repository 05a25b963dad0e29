// Stand-in for the SuperAwesome SDK: the managed ad activity (never started).
package tv.superawesome.sdk.publisher.managed;

import android.app.Activity;

public class SAManagedAdActivity extends Activity {
}
