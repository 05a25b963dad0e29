/*
 * Billing periods; getProduct returns yearly plans when asked for weekly or lifttime.
 */
package com.fentavel.muse.pad.bit.utils.billing

enum class BillingTimeUnit {
    yearly,
    monthly,
    weekly,
    lifttime
}
