/*
 * Callback that receives a list of ProductDetails; the list carries no nullability annotation.
 */
package com.fentavel.muse.pad.bit.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface SkuDetailsSuccessListener {
    void onSkuDetailsSuccess(List<ProductDetails> skuDetailsList);
}
