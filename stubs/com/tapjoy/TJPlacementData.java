// Stand-in for the Tapjoy SDK: the data of a placement.
package com.tapjoy;

public class TJPlacementData {

    public Object getContentURL() {
        return null;
    }

    public String getPlacementName() {
        return null;
    }

    public Object getHttpResponse() {
        return null;
    }
}
