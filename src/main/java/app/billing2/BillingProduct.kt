/*
 * Describes one billing product and builds the keys for its stored strings, each joining a decoded
 * prefix, productId, a decoded separator and the period text picked by timeUnit. cachedValue reads
 * the id key and seeds it with fallbackValue on first use; cacheValues overwrites the title and id
 * keys together.
 */
package app.billing2

import android.text.TextUtils
import app.ads.crypto.StringDecoder
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit

class BillingProduct(
    val productId: String,
    val fallbackValue: String,
    val title: String,
    val timeUnit: BillingTimeUnit,
) {
    /**
     * Computed on each access; any timeUnit outside the four branches falls to the else text.
     */
    val periodText: String
        get() = when (timeUnit) {
            BillingTimeUnit.lifttime -> StringDecoder.decode(-20457583818928L)
            BillingTimeUnit.monthly -> StringDecoder.decode(-20401749244080L)
            BillingTimeUnit.yearly -> StringDecoder.decode(-20375979440304L)
            BillingTimeUnit.weekly -> StringDecoder.decode(-20431814015152L)
            else -> StringDecoder.decode(-20500533491888L)
        }

    val priceKey: String get() =
        StringDecoder.decode(-20702396954800L) + productId + StringDecoder.decode(-20762526496944L) + periodText

    val titleKey: String get() =
        StringDecoder.decode(-20607907674288L) + productId + StringDecoder.decode(-20668037216432L) + periodText

    val idKey: String get() =
        StringDecoder.decode(-20526303295664L) + productId + StringDecoder.decode(-20586432837808L) + periodText

    val cachedValue: String? get() {
        val billingHelper = BaseBillingActivity.BillingHelper
        var cached = billingHelper.getStoredString(idKey, StringDecoder.decode(-20814066104496L))
        // An empty or null stored id is replaced by fallbackValue and saved, so later reads come
        // from storage.
        if (TextUtils.isEmpty(cached)) {
            billingHelper.saveString(idKey, fallbackValue)
            cached = fallbackValue
        }
        return cached
    }

    fun cacheValues(id: String?, iTitle: String?) {
        // Returns without saving unless both are non-empty, so this call never writes one key
        // without the other.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(iTitle)) return
        val billingHelper = BaseBillingActivity.BillingHelper
        billingHelper.saveString(titleKey, iTitle!!)
        billingHelper.saveString(idKey, id!!)
    }
}
