// Stand-in for the AppLovin SDK: the user service and its consent dialog callback.
package com.applovin.sdk;

public interface AppLovinUserService {
    interface OnConsentDialogDismissListener {
        void onDismiss();
    }
}
