// Stand-in for the SuperAwesome SDK: the SDK's entry class.
package tv.superawesome.sdk.publisher;

public final class AwesomeAds {
    private AwesomeAds() {
    }
}
