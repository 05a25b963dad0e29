// Stand-in for the Pangle SDK: the ad type.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {

    public default Map<String, Object> getMediaExtraInfo() {
        return null;
    }
}
