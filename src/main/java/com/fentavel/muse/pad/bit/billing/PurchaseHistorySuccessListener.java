/*
 * Callback that receives Play Billing purchase history records; the list is declared nullable, so
 * implementations must check it.
 */
package com.fentavel.muse.pad.bit.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistorySuccessListener {
    void onPurchaseHistorySuccess(@Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
