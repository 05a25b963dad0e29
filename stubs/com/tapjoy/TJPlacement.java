// Stand-in for the Tapjoy SDK: a placement with its listeners; nothing is ever requested.
package com.tapjoy;

public class TJPlacement {

    public TJPlacementListener getListener() {
        return null;
    }

    public String getGUID() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return null;
    }

    public void setVideoListener(TJPlacementVideoListener arg0) {
    }
}
