package com.applovin.impl;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * OooO0o is the AppLovin init listener of the native loader, which loads without waiting for it;
 * OooO0oO is a subscribe button's billing set-up callback. Neither has anything to do.
 */
public final class o00O0OOO_2 implements AppLovinSdk.SdkInitializationListener, Action0 {
    public static final o00O0OOO_2 OooO0o = new o00O0OOO_2();
    public static final o00O0OOO_2 OooO0oO = new o00O0OOO_2();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public final void call() {
    }
}
