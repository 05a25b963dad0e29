// Stand-in for the HyBid (PubNative) SDK: VAST video clicks.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class VideoClicks {

    public List<ClickTracking> getClickTrackingList() {
        return null;
    }

    public Object getClickThrough() {
        return null;
    }
}
