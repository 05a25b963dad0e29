// Stand-in for the AppLovin SDK (the mediation debugger screen type (never started by the stand-in)).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {

}
