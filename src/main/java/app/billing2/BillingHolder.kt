/*
 * Holds one BillingProcessor reference, null until assigned, which BillingHandler reads.
 */
package app.billing2

import com.fentavel.muse.pad.bit.billing.BillingProcessor

class BillingHolder {
    @JvmField
    var processor: BillingProcessor? = null
}
