// Stand-in for the Amazon APS SDK: a bid response with the slots it covers.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    /**
     * None of these fields is ever assigned in this stub, so each getter gives null or an empty
     * collection, whereas the SDK fills them from a bid.
     */
    private String bidId;
    private String crid;
    private String impressionUrl;
    private final List<DTBAdSize> dtbAds = new ArrayList<>();
    private final Map<DTBAdSize, String> pricePoints = new HashMap<>();
    private final HashMap<String, Object> renderingMap = new HashMap<>();
    private final Map<String, String> videoCustomParams = new HashMap<>();

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public List<DTBAdSize> getDTBAds() {
        return dtbAds;
    }

    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }

    public HashMap<String, Object> getRenderingMap() {
        return renderingMap;
    }

    /** The rendering values as a bundle of strings. */
    public Bundle getRenderingBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : renderingMap.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return videoCustomParams;
    }
}
