// Stand-in for the older Mintegral SDK: the campaign model type.
package com.mintegral.msdk.base.entity;

/**
 * Each getter gives a fixed 0 or null, not campaign data.
 */
public class CampaignEx {
    public int getAdType() {
        return 0;
    }

    public int getLinkType() {
        return 0;
    }

    public String getPackageName() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getVideoUrlEncode() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public String getClickURL() {
        return null;
    }
}
