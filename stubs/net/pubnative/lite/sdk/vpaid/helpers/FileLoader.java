// Stand-in for the HyBid (PubNative) SDK: loads video files (never); its internal callbacks have nothing to do.
package net.pubnative.lite.sdk.vpaid.helpers;

public class FileLoader {
    public static void OooO0O0(FileLoader loader) {
    }

    public static void OooO0OO(FileLoader loader) {
    }
}
