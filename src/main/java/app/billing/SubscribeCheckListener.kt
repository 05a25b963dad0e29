/*
 * Decides whether the user holds a subscription after a purchase query and reports the answer on
 * the main thread. It first matches the returned SKU ids against the configured subscription ids;
 * on a hit it stores that id under "has_subscribe_id" and posts true. On a miss it asks the
 * billing processor to query purchases again, and the nested listener also tries the
 * comma-separated lifetime ids before posting the result, true or false.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.fentavel.muse.pad.bit.billing.BillingProcessor
import com.fentavel.muse.pad.bit.billing.PurchaseSuccessListener
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity
import com.fentavel.muse.pad.bit.utils.AdConfig2

class SubscribeCheckListener(
    private val subscribeIds: List<String?>, private val callback: Action1<*>?,
    private val billingProcessor: BillingProcessor
) : PurchaseSuccessListener {
    override fun onPurchaseSuccess(purchaseList: List<Purchase>, skuIds: List<String?>) {
        for (purchase in purchaseList) {
        }
        // The nested listener below shares this flag and sets it when its own check finds a match.
        var isSubscribed = false
        // The first id in list order that appears in skuIds wins and is saved, and any later
        // matches are ignored.
        for (id in subscribeIds) {
            if (skuIds.contains(id)) {
                BaseBillingActivity.BillingHelper.saveString("has_subscribe_id", id)
                isSubscribed = true
                break
            }
        }
        if (isSubscribed) {
            if (callback != null) {
                // This post only ever carries true, and nothing is posted when the callback is
                // null.
                Handler(Looper.getMainLooper()).post(BooleanActionTask(callback, isSubscribed))
            }
        } else {
            billingProcessor.queryPurchases(true, object : PurchaseSuccessListener {
                override fun onPurchaseSuccess(purchaseList: List<Purchase>, skuIds: List<String?>) {
                    for (id in subscribeIds) {
                        if (skuIds.contains(id)) {
                            BaseBillingActivity.BillingHelper.saveString(
                                "has_subscribe_id", id
                            )
                            isSubscribed = true
                            break
                        }
                    }
                    //如果不是订阅
                    if (!isSubscribed && !TextUtils.isEmpty(AdConfig2.life_time_subscribe_ids)) {
                        // Entries must match exactly after the split on commas, so "a,b" gives "a"
                        // and "b", and any spaces are kept as part of an id.
                        val arrays = AdConfig2.life_time_subscribe_ids.split(",")
                        for (array in arrays) {
                            if (skuIds.contains(array)) {
                                BaseBillingActivity.BillingHelper.saveString(
                                    "has_subscribe_id", array
                                )
                                isSubscribed = true
                                break
                            }
                        }
                    }
                    // The result is posted whether or not a match was found, so the callback also
                    // learns of false.
                    if (callback != null) {
                        Handler(
                            Looper.getMainLooper()
                        ).post(DispatchRunnable(callback, isSubscribed, 0))
                    }
                }
            })
        }
    }
}
