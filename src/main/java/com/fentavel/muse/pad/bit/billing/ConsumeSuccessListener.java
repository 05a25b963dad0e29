/*
 * Callback that receives a consumed Play Billing purchase and a string form of the response.
 */
package com.fentavel.muse.pad.bit.billing;

import com.android.billingclient.api.Purchase;

public interface ConsumeSuccessListener {
    void onConsumeResponse(Purchase purchase, String responseString);
}
