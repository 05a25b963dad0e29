// Stand-in for the Fyber (DT Exchange) SDK: a placement with its name and ad kind.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    private String name;
    private Constants.AdType adType = Constants.AdType.UNKNOWN;

    public String getName() {
        return name;
    }

    public Constants.AdType getAdType() {
        return adType;
    }
}
