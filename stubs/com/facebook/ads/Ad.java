// Stand-in for the Meta Audience Network SDK: the ad type.
package com.facebook.ads;

public interface Ad {

    public default String getPlacementId() {
        return null;
    }
}
