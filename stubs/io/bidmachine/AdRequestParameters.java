// Stand-in for the BidMachine SDK: the parameters of an ad request.
package io.bidmachine;

public class AdRequestParameters {
    private final AdsType adsType;

    public AdRequestParameters(AdsType adsType) {
        this.adsType = adsType;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public Object getCustomParams() {
        return null;
    }
}
