// Stand-in for the Yandex Mobile Ads SDK: the SDK's ad activity (never started).
package com.yandex.mobile.ads.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
