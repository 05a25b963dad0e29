// Stand-in for the AppLovin SDK (internal, obfuscated name: mediation work the stand-in does not do).
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g {
    public static void OooO0OO(g target, MaxAdapterResponseParameters parameters, Activity activity) {
    }
}
