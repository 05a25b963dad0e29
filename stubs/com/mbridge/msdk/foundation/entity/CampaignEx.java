// Stand-in for the Mintegral SDK: the full campaign model type.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private String adHtml;
    private String bannerUrl;
    private String clickURL;
    private String endScreenUrl;
    private String pkgSource;
    private String placementId;

    /**
     * No field here is ever set, so each getter in this stub gives null or 0, unlike the SDK,
     * whose campaign carries the values of the campaign response.
     */
    public String getAdHtml() {
        return adHtml;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public String getPkgSource() {
        return pkgSource;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return 0;
    }

    public int getLinkType() {
        return 0;
    }

    public String getRequestId() {
        return null;
    }

    public Object getVideoUrlEncode() {
        return null;
    }

    public String getCampaignUnitId() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAppName() {
        return null;
    }
}
