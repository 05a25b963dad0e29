// Stand-in for the Five SDK: a custom-layout ad, holding its advertiser name.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}
