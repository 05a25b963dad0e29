// Stand-in for the Smaato SDK: maps requests; its internal callback has nothing to do.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;

public final class AdRequestMapper {
    private AdRequestMapper() {
    }

    public static void OooO0OO(ApiAdRequest.Builder builder, KeyValuePairs keyValuePairs) {
    }
}
