/*
 * Three billing stages, each with an integer code of 0, 1 or 2.
 */
package com.fentavel.muse.pad.bit.utils.billing

enum class BillingState(val state: Int) {
    IMPRESS(0),
    CLICK(1),
    OK(2)
}
