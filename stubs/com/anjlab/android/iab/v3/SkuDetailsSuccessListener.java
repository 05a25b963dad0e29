// Stand-in for the anjlab in-app billing helper's SkuDetailsSuccessListener: receives store listings.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsSuccessListener {
    void onSkuDetailsSuccess(List<SkuDetails> details);
}
