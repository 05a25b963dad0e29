/*
 * MaxError implementation with no failure details: every getter returns an empty string, zero or
 * null, so code that expects a MaxError can still receive one.
 */
package app.ads

import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError

class EmptyMaxError : MaxError {
    override fun getMessage(): String {
        return ""
    }

    override fun getCode(): Int {
        return 0
    }

    override fun getWaterfall(): MaxAdWaterfallInfo? {
        return null
    }

    override fun getAdLoadFailureInfo(): String {
        return ""
    }

    override fun getRequestLatencyMillis(): Long {
        return 0
    }

    override fun getMediatedNetworkErrorCode(): Int {
        return 0
    }

    override fun getMediatedNetworkErrorMessage(): String {
        return ""
    }
}
