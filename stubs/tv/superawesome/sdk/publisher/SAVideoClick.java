// Stand-in for the SuperAwesome SDK: the video click handler type.
package tv.superawesome.sdk.publisher;

public class SAVideoClick {
}
