// Stand-in for the InMobi SDK: the container type of a rendered ad.
package com.inmobi.ads;

public interface AdContainer {

    public default Object getMarkupType() {
        return null;
    }
}
