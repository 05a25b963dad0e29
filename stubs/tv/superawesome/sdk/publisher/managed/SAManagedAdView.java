// Stand-in for the SuperAwesome SDK: the managed ad view type.
package tv.superawesome.sdk.publisher.managed;

public class SAManagedAdView {
}
