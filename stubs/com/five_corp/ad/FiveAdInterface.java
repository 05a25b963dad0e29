// Stand-in for the Five SDK: what every ad of the SDK offers.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getFiveAdTag();

    String getSlotId();

    String getAdParameter();

    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);

    void setLoadListener(FiveAdLoadListener listener);
}
