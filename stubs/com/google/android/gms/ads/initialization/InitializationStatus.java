// Stand-in for the Google Mobile Ads SDK: the state of the mediation adapters after initialisation (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
