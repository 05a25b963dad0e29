// Stand-in for the Fyber (DT Exchange) SDK: base of the content controllers.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    /** Content events. */
    public interface EventsListener {
    }

    public void setEventsListener(VideoContentListener arg0) {
    }
}
