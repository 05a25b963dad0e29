/*
 * Gives paywall activities a shared Play billing flow: initBilling creates one BillingProcessor
 * whose handler callbacks set billingInitialized, check subscriptions and fetch price listings,
 * then startPurchase launches a one-time purchase or a subscription for the product matched by
 * page name and time unit. Prices fetched by queryProductDetails are cached in the "profile_bill"
 * preferences through BillingHelper, and resolveProductId reads them back for display.
 * billingState goes from IMPRESS to CLICK when a purchase starts, and releaseBilling reports that
 * state for the page before releasing the processor. A startPurchase call made before
 * initialization finishes only starts initialization.
 */
package com.fentavel.muse.pad.bit.ui.common

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import app.ads.DispatchRunnable
import app.ads.crypto.StringDecoder
import app.billing.BillingResultHandler
import app.billing.OneTimePriceCallback
import app.billing.PurchaseOkLogger
import app.billing.SubscribeCheckListener
import app.billing.SubscribeStatusAction
import app.billing.SubscribeStatusLogger
import app.billing.SubscriptionPriceCallback
import app.billing.SubscriptionReportTask
import app.festival.AppInfoUtil
import app.billing2.BillingProduct
import app.stat.EventReporter
import app.telemetry.AesCrypto
import app.telemetry.AppUtils
import app.telemetry.StatsReporter
import com.android.billingclient.api.Purchase
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.billing.BillingProcessor
import com.fentavel.muse.pad.bit.billing.IBillingHandler
import com.fentavel.muse.pad.bit.statistics.utils.AppUtil
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.fentavel.muse.pad.bit.utils.SharedPrefs
import com.fentavel.muse.pad.bit.utils.billing.BillingConstant
import com.fentavel.muse.pad.bit.utils.billing.BillingState
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Subclasses each hold their own processor and state, while pendingProductIds and
 * activityClassName in the companion are shared by every instance.
 */
abstract class BaseBillingActivity : BaseActivity() {

    /**
     * Set true by onBillingInitialized and false by onBillingDisconnected; while false,
     * startPurchase runs initBilling instead of buying, so the user has to start the purchase
     * again.
     */
    @JvmField
    var billingInitialized = false

    @JvmField
    var billingProcessor: BillingProcessor? = null

    /**
     * Holds the list from the latest onProductPurchased; reportBillingState searches it for the
     * purchase whose skus contain productId to get its order ID and token.
     */
    @JvmField
    var purchases: List<Purchase>? = null

    /**
     * Starts as IMPRESS and becomes CLICK in startPurchase; any other value makes
     * reportBillingState schedule a SubscriptionReportTask instead of saving an impression or
     * click event.
     */
    @JvmField
    var billingState: BillingState = BillingState.IMPRESS

    /**
     * Overwritten by every initBilling call; pay events are sent only when both this and
     * pageSource are non-empty.
     */
    @JvmField
    var pageName: String? = ""

    @JvmField
    var pageSource: String? = ""

    /**
     * Empty until startPurchase stores the chosen product's cachedValue; reportBillingState uses
     * the yearlyPlanA fallbackValue while it is still empty.
     */
    @JvmField
    var productId: String = ""

    /**
     * 按会员页面名和时间单位匹配商品，返回缓存的价格文案；没有时依次退回缓存的标题和商品默认标题
     * @param memberName 会员pageName
     */
    fun resolveProductId(memberName: String?, billingTimeUnit: BillingTimeUnit): String? {
        val middleName = if (memberName.isNullOrEmpty()) "default_name" else memberName!!
        val product = BillingConstant.getProduct(middleName, billingTimeUnit)

        // Lookup order is the stored price under priceKey, then the stored title under titleKey,
        // then product.title, which is also written under titleKey so the next call stops at the
        // second step.
        var displayPrice = BillingHelper.getStoredString(product.priceKey, StringDecoder.decode(-20818361071792L))
        if (displayPrice.isEmpty()) {
            displayPrice = BillingHelper.getStoredString(product.titleKey, StringDecoder.decode(-20822656039088L))
            if (displayPrice.isEmpty()) {
                BillingHelper.saveString(product.titleKey, product.title)
                displayPrice = product.title
            }
        }
        return displayPrice
    }

    /**
     * Requires billingProcessor to be set, which holds on both initBilling paths that call it;
     * each request gets its own callback carrying priceKey and onInit.
     */
    fun queryProductDetails(onInit: Action0?) {
        val products: List<BillingProduct?> = BillingConstant.getProducts()
        for (product in products) {
            // Products with a null or empty cachedValue get no listing request.
            if (product == null || product.cachedValue.isNullOrEmpty()) continue
            val productId = product.cachedValue
            val priceKey = product.priceKey
            billingProcessor!!.getSubscriptionListingDetails(
                productId!!, SubscriptionPriceCallback(priceKey, onInit)
            )
            billingProcessor!!.getPurchaseListingDetails(
                productId, OneTimePriceCallback(priceKey, onInit)
            )
        }
    }

    fun startPurchase(activity: Activity?, pageName: String?, billingTimeUnit: BillingTimeUnit) {
        // Returns silently on an empty page name or on a finishing or destroyed activity.
        if (TextUtils.isEmpty(pageName)) return
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        if (!billingInitialized) {
            initBilling(this.pageName, this.pageSource, activity, null, null)
            return
        }
        val middleName = if (pageName.isNullOrEmpty()) "default_name" else pageName
        val product = BillingConstant.getProduct(middleName, billingTimeUnit)
        // The !! throws when the matched product has no cached ID.
        productId = product.cachedValue!!
        billingState = BillingState.CLICK

        // When an advertising ID is available, it is AES-encoded into accountId, and "profileId"
        // plus that accountId is encoded again into subscriberId; without one, both stay empty.
        val googleId = AppInfoUtil.getAdvertisingId(App.getAppContext())
        var subscriberId = ""

        var accountId = ""
        if (googleId != null && googleId != "IDInfoNull") {
            accountId = AesCrypto.encode(googleId)
            subscriberId = AesCrypto.encode("profileId$accountId")

            val maxLength = 64
            // Keeps at most the first 64 characters, so a 90-character encoding is cut to 64 and a
            // 40-character one is left whole.
            subscriberId = subscriberId.substring(0, min(maxLength, subscriberId.length))
            accountId = accountId.substring(0, min(maxLength, accountId.length))
        }
        // Recorded so that onBillingError shows its toast only when this activity class matches
        // the one that created the processor.
        activityClassName = activity.javaClass.name
        if (billingTimeUnit == BillingTimeUnit.lifttime) {
            val currentSkuId = productId
            if (TextUtils.isEmpty(this.pageName)) return

            // productId may list several IDs separated by commas; for "a,b" only "a" is bought,
            // and trailing empty parts are dropped.
            val subIds =
                currentSkuId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val firstSkuId = subIds[0]
            if (!billingInitialized) {
                initBilling(this.pageName, this.pageSource, activity, null, null)
                return
            }

            try {
                // The list is weakly held and may already be collected; a live list gets
                // firstSkuId added once, otherwise a new list is started holding the whole
                // productId string.
                val pendingRef = pendingProductIds
                if (pendingRef != null && pendingRef.get() != null) {
                    val ids = pendingRef.get()!!
                    if (!ids.contains(firstSkuId)) {
                        ids.add(firstSkuId)
                    }
                } else {
                    val newList: MutableList<String?> = ArrayList()
                    newList.add(currentSkuId)
                    pendingProductIds = WeakReference<MutableList<String?>?>(newList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activityClassName = activity.javaClass.name
            billingProcessor!!.purchase(activity, firstSkuId)
        } else {
            // Subscriptions pass productId unsplit, along with the encoded IDs, which are empty
            // when no advertising ID was found.
            billingProcessor!!.subscribe(activity, productId, accountId, subscriberId)
        }
    }

    /**
     * Records pageName and pageSource, then either builds the processor once under a lock on the
     * class, or re-inits the existing one with this activity, rechecks subscriptions through
     * SubscribeStatusLogger and requests prices right away; exceptions are printed, not rethrown.
     */
    fun initBilling(
        pageName: String?,
        pageSource: String?,
        activity: Activity,
        onInit: Action0?,
        onPurchased: Action0?
    ) {
        this@BaseBillingActivity.pageName = pageName
        this@BaseBillingActivity.pageSource = pageSource
        try {
            if (billingProcessor == null) {
                synchronized(BaseBillingActivity::class.java) {
                    if (billingProcessor == null) {
                        // The handler keeps the activity, callbacks, pageName and pageSource
                        // arguments of the call that created it, so later initBilling calls don't
                        // change what these callbacks report.
                        billingProcessor = BillingProcessor(activity, object : IBillingHandler {
                            override fun onBillingInitialized() {
                                billingInitialized = true
                                try {
                                    // The subscription check runs before the price query, and a
                                    // failure in it does not stop the query.
                                    BillingHelper.checkSubscriptions(
                                        billingProcessor, SubscribeStatusAction.INSTANCE
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                queryProductDetails(onInit)
                            }

                            override fun onProductPurchased(products: List<Purchase>) {
                                purchases = products
                                try {
                                    BillingHelper.checkSubscriptions(
                                        billingProcessor, BillingResultHandler(
                                            this@BaseBillingActivity, onPurchased
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Pay-ok events need both page values; PurchaseOkLogger runs on
                                // AppUtils.executor whether or not they were sent.
                                if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageSource)) {
                                    EventReporter.reportEventWithTwoParams(
                                        "subscribe_page",
                                        pageName ?: "",
                                        pageSource ?: "",
                                        "subscribe",
                                        "pay_ok"
                                    )
                                    EventReporter.reportEvent("S_SUB_PAYOK")
                                    EventReporter.reportEvent(pageName + "_PAYOK")
                                }
                                val purchaseLogRunnable = PurchaseOkLogger.INSTANCE
                                AppUtils.executor.execute(purchaseLogRunnable)
                            }

                            override fun onPurchaseHistoryRestored() {
                            }

                            override fun onBillingError(errorCode: Int, error: Throwable?) {
                                // Code -1 is dropped with no toast and no pay_fail event.
                                if (errorCode == -1) return
                                val actName = activity.javaClass.name
                                if (actName != activityClassName) return
                                if (errorCode == 1) {
                                    // The toast is shown directly on the main thread; from any
                                    // other thread the same text is posted to the main looper
                                    // through DispatchRunnable.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        Toast.makeText(
                                            App.getAppContext(),
                                            "Payment fail, please try again.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        val handler = Handler(Looper.getMainLooper())
                                        val action = DispatchRunnable(
                                            "Payment fail, please try again.",
                                            Toast.LENGTH_LONG
                                        )
                                        handler.post(action)
                                    }
                                }

                                try {
                                    if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(
                                            pageSource
                                        )
                                    ) {
                                        EventReporter.reportEventWithTwoParams(
                                            "subscribe_page",
                                            pageName ?: "",
                                            pageSource ?: "",
                                            "subscribe",
                                            "pay_fail"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onBillingDisconnected() {
                                // The next startPurchase then calls initBilling, which finds the
                                // processor already set and takes the init branch.
                                billingInitialized = false
                            }
                        })
                    }
                }
            } else {
                billingProcessor!!.init(activity)
                try {
                    BillingHelper.checkSubscriptions(billingProcessor, SubscribeStatusLogger.INSTANCE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                queryProductDetails(onInit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reporting and release share one try block, so an exception while reporting also skips
     * release.
     */
    fun releaseBilling(activity: Activity) {
        try {
            reportBillingState(activity)
            if (billingProcessor != null) {
                billingProcessor!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportBillingState(activity: Activity) {
        // Nothing is reported for a page without a name.
        if (TextUtils.isEmpty(pageName)) return

        if (TextUtils.isEmpty(productId)) productId =
            BillingConstant.yearlyPlanA.fallbackValue
        var purchase: Purchase? = null
        try {
            if (purchases != null) {

                // The first purchase listing productId wins; with no match, orderId and token are
                // sent as empty strings.
                for (pc in purchases!!) {
                    if (pc.skus.contains(productId)) {
                        purchase = pc
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // IMPRESS saves an "I" event and CLICK a "C" event; any other state posts a
        // SubscriptionReportTask to the UI thread after 2000 ms, carrying the install day.
        if (billingState === BillingState.IMPRESS) {
            StatsReporter.saveEventDefault(
                activity, pageName, "I", "google", "subscription", productId
            )
        } else if (billingState === BillingState.CLICK) {
            StatsReporter.saveEventDefault(
                activity, pageName, "C", "google", "subscription", productId
            )
        } else {
            val install = AppUtil.getInstallDay()
            val orderId: String = purchase?.orderId ?: ""
            val token: String = purchase?.purchaseToken ?: ""

            App.postDelayedUi(
                SubscriptionReportTask(
                    activity, pageName, productId, orderId, token, install
                ), 2000L
            )
        }
    }

    /**
     * Opens the "profile_bill" preferences lazily on first use, in multi-process mode, and all
     * reads and writes below go through that one instance.
     */
    object BillingHelper {
        val sharedPreferences: SharedPreferences by lazy {
            App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS)
        }

        @JvmStatic
        fun getStoredString(k: String, i: String): String {
            // A null result is replaced by the default i, so callers always get a non-null string.
            return BillingHelper.sharedPreferences.getString(k, i) ?: i
        }

        @JvmStatic
        fun saveString(k: String, v: String?) {
            // commit writes synchronously, so the caller waits until the value is stored.
            BillingHelper.sharedPreferences.edit().putString(k, v).commit()
        }

        @JvmStatic
        fun addNonEmpty(s: MutableList<String?>, v: String?) {
            // Null and empty values are skipped.
            if (!TextUtils.isEmpty(v)) {
                s.add(v!!)
            }
        }

        @JvmStatic
        fun checkSubscriptions(processor: BillingProcessor?, checkListener: Action1<*>?) {
            val subs = ArrayList<String?>()
            val products: List<BillingProduct?> = BillingConstant.getProducts()
            for (product in products) {
                if (product == null) continue
                addNonEmpty(subs, product.fallbackValue)
                addNonEmpty(subs, getStoredString(product.idKey, ""))
            }
            addNonEmpty(subs, getStoredString("has_subscribe_id", ""))

            // 可以存多个订阅id，使用英文逗号分割
            val completeProductId = SharedPrefs.getInstance().getString("key_web_subscribe_id", "")
            if (!TextUtils.isEmpty(completeProductId)) {
                // Split parts are added unfiltered, so "a,,b" adds an empty entry between "a" and
                // "b".
                subs.addAll(completeProductId!!.split(","))
            }

            processor!!.querySubscribe(true, SubscribeCheckListener(subs, checkListener, processor))
        }
    }

    companion object {
        /**
         * Shared by all instances and filled only by the lifetime purchase path.
         */
        @JvmField
        var pendingProductIds: WeakReference<MutableList<String?>?>? = null

        @JvmField
        var activityClassName: String? = null

        /** The billing helper, under the name Java callers read it by. */
        @JvmField
        val billingHelper = BillingHelper
    }
}
