// Stand-in for the Unity Ads SDK (internal, obfuscated member): load timeout handling; the stand-in runs none.
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {
    public static void OooO00o(LoadOperationState state) {
    }
}
