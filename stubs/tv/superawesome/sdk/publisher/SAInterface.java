// Stand-in for the SuperAwesome SDK: the ad event callback.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
