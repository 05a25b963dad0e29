// Stand-in for the BidMachine SDK's media3 player copy: makes cache keys for data requests.
package io.bidmachine.media3.datasource.cache;

import io.bidmachine.media3.datasource.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);

    /** The default key: the request's URI. */
    static String OooO00o(DataSpec dataSpec) {
        return dataSpec.uri.toString();
    }
}
