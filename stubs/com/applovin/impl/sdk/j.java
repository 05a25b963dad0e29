// Stand-in for the AppLovin SDK (internal, obfuscated name: the consent flow; the stand-in shows no consent dialog).
package com.applovin.impl.sdk;

import android.app.Activity;
import com.applovin.sdk.AppLovinUserService;

public class j {
    public static void OooO00o(j target, AppLovinUserService.OnConsentDialogDismissListener listener, Activity activity) {
    }

    public static void OooO0OO(j target, String value) {
    }
}
