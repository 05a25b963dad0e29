// Stand-in for the BidMachine SDK: the parameters of a rendered ad.
package io.bidmachine.rendering.model;

public class AdParams {
    private CacheType cacheType = CacheType.FullLoad;

    public CacheType getCacheType() {
        return cacheType;
    }
}
