// Stand-in for the Unity Ads SDK (internal, obfuscated member): a show operation; the stand-in shows nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void OooO0O0(ShowOperationState state, String placementId) {
    }
}
