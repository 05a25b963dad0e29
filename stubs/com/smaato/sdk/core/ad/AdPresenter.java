// Stand-in for the Smaato SDK: presents a loaded ad.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();

    default String getAdSpaceId() {
        return null;
    }

    default String getPublisherId() {
        return null;
    }

    default String getCreativeId() {
        return null;
    }
}
