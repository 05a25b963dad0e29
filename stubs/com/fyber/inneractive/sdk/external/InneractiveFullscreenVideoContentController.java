// Stand-in for the Fyber (DT Exchange) SDK: the full-screen video content controller (no playback).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {

    public InneractiveContentController.EventsListener getEventsListener() {
        return null;
    }
}
