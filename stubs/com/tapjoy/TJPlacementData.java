// Stand-in for the Tapjoy SDK: the data of a placement.
package com.tapjoy;

public class TJPlacementData {

    public String getContentURL() {
        return null;
    }

    public String getPlacementName() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }
}
