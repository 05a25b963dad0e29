// Stand-in for the SuperAwesome SDK: the SDK's web view type.
package tv.superawesome.lib.sawebplayer;

public class SAWebView {
}
