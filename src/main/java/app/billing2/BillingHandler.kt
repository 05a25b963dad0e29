/*
 * Acts only when billing is initialized: it checks subscriptions through the holder's processor,
 * reporting to SubscribeStateListener.INSTANCE, then posts OooO0O0_2(holder, 4) to the main
 * thread; every other callback is empty.
 */
package app.billing2

import app.subscription.SubscribeStateListener
import com.android.billingclient.api.Purchase
import com.applovin.impl.sdk.network.OooO0O0_2
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.billing.IBillingHandler
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity

class BillingHandler(val holder: BillingHolder) : IBillingHandler {

    override fun onProductPurchased(purchases: List<Purchase>) {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onBillingInitialized() {
        // An Exception from the check is swallowed so the post below still runs.
        try {
            BaseBillingActivity.BillingHelper.checkSubscriptions(holder.processor, SubscribeStateListener.INSTANCE)
        } catch (e: Exception) {
        }
        App.postOnMain(OooO0O0_2(holder, 4))
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingDisconnected() {
    }
}
