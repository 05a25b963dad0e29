// Stand-in for the GDT (Tencent) SDK: an SDK activity (never started).
package com.qq.e.ads;

import android.app.Activity;

public class DialogActivity extends Activity {
}
