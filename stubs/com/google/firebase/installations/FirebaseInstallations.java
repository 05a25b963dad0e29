// Stand-in for Firebase Installations (the served version lacks the members the code calls): no
// installation server is reached here, so nothing is registered or refreshed.
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** Registers or refreshes this installation (forced or not): nothing to do here. */
    public static void OooO0OO(FirebaseInstallations installations, boolean forceRefresh) {
    }
}
