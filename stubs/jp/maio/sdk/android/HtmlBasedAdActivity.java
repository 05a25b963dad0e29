// Stand-in for the maio SDK: the SDK's HTML ad activity (never started).
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
