// Stand-in for the Smaato SDK: the SDK entry point; its internal callback has nothing to do.
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public final class SmaatoSdk {
    private SmaatoSdk() {
    }

    public static String getVersion() {
        return null;
    }

    public static void OooO0O0(AdPresenterNameShaper nameShaper, DiRegistry diRegistry) {
    }
}
