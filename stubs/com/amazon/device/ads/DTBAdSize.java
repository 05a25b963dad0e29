// Stand-in for the Amazon APS SDK: a slot size with its settings.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private String slotUUID;
    private AdType dtbAdType;
    private boolean interstitialAd;
    private final JSONObject pubSettings = new JSONObject();

    public String getSlotUUID() {
        return slotUUID;
    }

    public AdType getDTBAdType() {
        return dtbAdType;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }
}
