// Stand-in for the maio SDK: the SDK's full-screen ad activity (never started).
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
