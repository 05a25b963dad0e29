// Stand-in for the MobileFuse SDK: drives one ad; with nothing loaded, events change nothing.
package com.mobilefuse.sdk;

import java.util.Map;

public class AdController {
    public void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map map) {
    }
}
