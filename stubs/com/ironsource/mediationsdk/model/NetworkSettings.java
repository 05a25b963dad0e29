// Stand-in for the ironSource mediation SDK: the settings of one mediated network.
package com.ironsource.mediationsdk.model;

import org.json.JSONObject;

public class NetworkSettings {
    private final String providerInstanceName;
    private final JSONObject rewardedVideoSettings;
    private final JSONObject interstitialSettings;

    public NetworkSettings(String providerInstanceName, JSONObject rewardedVideoSettings, JSONObject interstitialSettings) {
        this.providerInstanceName = providerInstanceName;
        this.rewardedVideoSettings = rewardedVideoSettings;
        this.interstitialSettings = interstitialSettings;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }

    public JSONObject getRewardedVideoSettings() {
        return rewardedVideoSettings;
    }

    public JSONObject getInterstitialSettings() {
        return interstitialSettings;
    }
}
