// Stand-in for the SuperAwesome SDK: the ad events.
package tv.superawesome.sdk.publisher;

public enum SAEvent {
}
