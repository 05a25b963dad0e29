// Stand-in for the Unity Ads SDK (internal, obfuscated member): a load operation; the stand-in runs none.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void OooO00o(LoadOperationState state) {
    }
}
