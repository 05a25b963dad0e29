/*
 * Callbacks a billing client reports to: completed purchases, restored history, errors with a code
 * and cause, finished setup and lost connection.
 */
package com.fentavel.muse.pad.bit.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface IBillingHandler {
    void onProductPurchased(@NonNull List<Purchase> purchaseInfos);
    void onPurchaseHistoryRestored(); // 拉取购物信息回调接口
    void onBillingError(int errorCode, Throwable error);
    void onBillingInitialized();
    void onBillingDisconnected();
}
