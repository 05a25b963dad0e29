package com.applovin.impl.sdk.ad;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * OooO0oo is the MAX banner's AppLovin init listener, which loads without waiting for it; OooO is
 * the pad screen's billing set-up callback. Neither has anything to do.
 */
public final class oo0o0Oo_2 implements AppLovinSdk.SdkInitializationListener, Action0 {
    public static final oo0o0Oo_2 OooO0oo = new oo0o0Oo_2();
    public static final oo0o0Oo_2 OooO = new oo0o0Oo_2();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public final void call() {
    }
}
