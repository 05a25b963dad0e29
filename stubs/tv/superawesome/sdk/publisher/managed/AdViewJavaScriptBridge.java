// Stand-in for the SuperAwesome SDK: the managed ad's JavaScript bridge type.
package tv.superawesome.sdk.publisher.managed;

public class AdViewJavaScriptBridge {
    /** Bridge events. */
    public interface Listener {
    }
}
