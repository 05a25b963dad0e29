// Stand-in for the SuperAwesome SDK: the managed ad's web view type.
package tv.superawesome.sdk.publisher.managed;

public class SACustomWebView {
}
