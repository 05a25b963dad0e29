// Stand-in for the Fyber (DT Exchange) SDK: video content events.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
}
