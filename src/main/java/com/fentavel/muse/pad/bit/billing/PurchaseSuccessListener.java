/*
 * Callback that receives completed purchases and a list of product strings, both declared
 * non-null.
 */
package com.fentavel.muse.pad.bit.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseSuccessListener {
    void onPurchaseSuccess(@NonNull List<Purchase> purchases,@NonNull List<String> products);
}
