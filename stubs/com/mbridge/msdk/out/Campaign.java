// Stand-in for the Mintegral SDK: a native campaign's assets (the stand-in never loads one).
package com.mbridge.msdk.out;

public class Campaign {
    public String adCall;
    private String appName;
    private String appDesc;
    private String iconUrl;
    private String imageUrl;
    private int videoLength;
    private int adchoiceSizeWidth;
    private int adchoiceSizeHeight;

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public int getAdchoiceSizeWidth() {
        return adchoiceSizeWidth;
    }

    public int getAdchoiceSizeHeight() {
        return adchoiceSizeHeight;
    }
}
