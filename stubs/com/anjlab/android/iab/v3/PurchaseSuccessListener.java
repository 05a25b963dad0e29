// Stand-in for the anjlab in-app billing helper's PurchaseSuccessListener: receives the owned
// purchases and their product ids.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseSuccessListener {
    void onPurchaseSuccess(List<Purchase> purchases, List<String> productIds);
}
