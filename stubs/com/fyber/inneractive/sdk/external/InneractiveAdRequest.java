// Stand-in for the Fyber (DT Exchange) SDK: an ad request.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {

    public String getSpotId() {
        return null;
    }
}
