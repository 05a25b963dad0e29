// Stand-in for the Smaato SDK: the rewarded mediation module; its internal callback has nothing to do.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedCsmModuleInterface {
    public static void OooO0o(RewardedCsmModuleInterface module, DiRegistry diRegistry) {
    }
}
