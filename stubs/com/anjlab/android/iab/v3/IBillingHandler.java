// Stand-in for the anjlab in-app billing helper's IBillingHandler (com.anjlab.android.iab.v3; the
// served version lacks the members the code calls): the events a BillingProcessor reports.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface IBillingHandler {
    void onProductPurchased(List<Purchase> purchases);

    void onPurchaseHistoryRestored();

    void onBillingError(int errorCode, Throwable error);

    void onBillingInitialized();

    void onBillingDisconnected();
}
