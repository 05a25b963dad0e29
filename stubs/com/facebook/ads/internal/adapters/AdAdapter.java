// Stand-in for the Meta Audience Network SDK (internal): the adapter type.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {

    public default AdPlacementType getPlacementType() {
        return null;
    }
}
