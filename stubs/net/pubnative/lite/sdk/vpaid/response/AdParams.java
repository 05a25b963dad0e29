// Stand-in for the HyBid (PubNative) SDK: parsed video ad parameters.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.ArrayList;
import java.util.List;

public class AdParams {
    private String id;
    private String videoRedirectUrl;
    private final List<String> videoClicks = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getVideoRedirectUrl() {
        return videoRedirectUrl;
    }

    public List<String> getVideoClicks() {
        return videoClicks;
    }

    public Object getEvents() {
        return null;
    }

    public List<String> getImpressions() {
        return null;
    }
}
