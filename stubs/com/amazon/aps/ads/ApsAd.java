// Stand-in for the Amazon APS SDK: a bid response for one slot, with the request that produced it.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

public class ApsAd {
    private String slotUuid;
    private String bidInfo;
    private String pricePoint;
    private ApsAdFormat apsAdFormat;
    private ApsAdRequest apsAdRequest;
    private DTBAdView adView;

    public String getSlotUuid() {
        return slotUuid;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    /** The request that loaded this ad. */
    public ApsAdRequest getAdLoader() {
        return apsAdRequest;
    }

    public DTBAdView getAdView() {
        return adView;
    }
}
