// Stand-in for the Fyber (DT Exchange) SDK: facts about an impression.
package com.fyber.fairbid.ads;

public interface ImpressionData {
    String getAdvertiserDomain();

    String getCampaignId();

    String getCreativeId();

    String getDemandSource();

    String getVariantId();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    PlacementType getPlacementType();

    double getNetPayout();
}
