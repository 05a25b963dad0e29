/*
 * Callback that receives a Play Billing purchase together with the non-null BillingResult of
 * acknowledging it.
 */
package com.fentavel.muse.pad.bit.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface AcknowledgePurchaseSuccessListener {
    void onAcknowledgePurchaseSuccess(Purchase purchase, @NonNull BillingResult billingResult);
}
