// Stand-in for the anjlab in-app billing helper's BillingProcessor (com.anjlab.android.iab.v3; the
// served version lacks querySubscribe and getSubscriptionListingDetails). No store is reached: it
// answers unpaid. Nothing is owned, listings are empty and a subscribe flow ends with an error and
// no purchase. Only a test's own call to setOwnedPurchasesForTest gives it purchases.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingProcessor {
    private static List<Purchase> ownedForTest = Collections.emptyList();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IBillingHandler handler;
    private boolean released;

    /** For tests only: the purchases the store reports as owned from now on. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedForTest = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    public BillingProcessor(Context context, IBillingHandler handler) {
        this.handler = handler;
        init(context);
    }

    /** Connects: the handler hears onBillingInitialized on the main thread. */
    public void init(Context context) {
        released = false;
        main.post(() -> {
            if (!released && handler != null) {
                handler.onBillingInitialized();
            }
        });
    }

    public void release() {
        released = true;
    }

    /** Starts a subscription flow: it ends with the owned purchases of the product, else an error. */
    public boolean subscribe(Activity activity, String productId) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : ownedForTest) {
            if (purchase.getProducts().contains(productId)) {
                bought.add(purchase);
            }
        }
        main.post(() -> {
            if (handler == null) {
                return;
            }
            if (bought.isEmpty()) {
                handler.onBillingError(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null);
            } else {
                handler.onProductPurchased(bought);
            }
        });
        return true;
    }

    /** Reports the owned subscriptions and their product ids. */
    public void querySubscribe(boolean subscriptions, PurchaseSuccessListener listener) {
        List<Purchase> owned = new ArrayList<>(ownedForTest);
        List<String> ids = new ArrayList<>();
        for (Purchase purchase : owned) {
            ids.addAll(purchase.getProducts());
        }
        main.post(() -> listener.onPurchaseSuccess(owned, ids));
    }

    /** Reports the store listing of a subscription: none here. */
    public void getSubscriptionListingDetails(String productId, SkuDetailsSuccessListener listener) {
        main.post(() -> listener.onSkuDetailsSuccess(new ArrayList<SkuDetails>()));
    }
}
