// Stand-in for the Smaato SDK: module registration; its internal callback has nothing to do.
package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public final class AdPresenterModuleInterfaceUtils {
    private AdPresenterModuleInterfaceUtils() {
    }

    public static void OooO00o(AdPresenterModuleInterface module, DiRegistry diRegistry) {
    }
}
