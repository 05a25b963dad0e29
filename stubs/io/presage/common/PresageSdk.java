// Stand-in for the Ogury (Presage) SDK: SDK facts.
package io.presage.common;

public final class PresageSdk {
    private PresageSdk() {
    }

    public static String getAdsSdkVersion() {
        return "stand-in";
    }
}
