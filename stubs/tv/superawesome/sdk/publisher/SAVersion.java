// Stand-in for the SuperAwesome SDK: SDK facts.
package tv.superawesome.sdk.publisher;

public final class SAVersion {
    private SAVersion() {
    }

    public static String getSDKVersionNumber() {
        return "stand-in";
    }
}
