/*
 * Forwards ad impression revenue to Firebase Analytics for AppLovin MaxAd, ironSource
 * ImpressionData and Google AdValue objects; any other argument is ignored. Each branch logs
 * per-impression events, then adds the revenue to a float running total in SharedPreferences,
 * where the file and the key share the name TaichiTroasCache. Once that total reaches 0.01 it is
 * logged as Total_Ads_Revenue_001 and reset to zero; below that it is saved for the next
 * impression. App.instance must be set, since each branch dereferences it with !!.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import app.ads.callback.AppSession
import com.applovin.mediation.MaxAd
import com.fentavel.muse.pad.bit.App
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.impressionData.ImpressionData

object AdRevenueTracker {

    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun trackRevenue(any: Any?) {
        if (any is MaxAd) {
            val impressionData: MaxAd = any
            AppSession.instance().logger!!
            val context: Context = App.instance!!
            val sharedPreferences = context.getSharedPreferences(
                "TaichiTroasCache",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            val bundle = Bundle()
            val revenue = impressionData.revenue
            val analytics = FirebaseAnalytics.getInstance(context)
            // AppLovin impressions are labeled with platform appLovin, currency USD, the format's
            // display name and the ad unit id.
            bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
            bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.networkName)
            bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.format.displayName)
            bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.adUnitId)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle)
            // The same bundle is logged twice, as the standard ad_impression event and under a
            // custom name.
            analytics.logEvent("Ad_Impression_Revenue", bundle)
            // Adds this impression to the stored total in float precision. From a stored 0.004,
            // revenue 0.003 saves 0.007. A further 0.005 gives 0.012, which is at least 0.01, so
            // 0.012 is logged and 0 is saved.
            val lastValue = (sharedPreferences.getFloat(
                "TaichiTroasCache",
                0f
            ) +
                    revenue).toFloat()
            if (lastValue.toDouble() >= 0.01) {
                val totalRevenueEvent = Bundle()
                totalRevenueEvent.putDouble(FirebaseAnalytics.Param.VALUE, lastValue.toDouble())
                totalRevenueEvent.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    "USD"
                )
                analytics.logEvent(
                    "Total_Ads_Revenue_001",
                    totalRevenueEvent
                )
                editor.putFloat(
                    "TaichiTroasCache",
                    0f
                )
            } else {
                editor.putFloat(
                    "TaichiTroasCache",
                    lastValue
                )
            }
            // commit writes synchronously on the calling thread; its boolean result is not
            // checked.
            editor.commit()
        } else if (any is ImpressionData) {
            val impressionData: ImpressionData = any
            AppSession.instance().logger!!
            val context: Context = App.instance!!
            val sharedPreferences = context.getSharedPreferences(
                "TaichiTroasCache",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            val revenue = impressionData.revenue
            val bundle = Bundle()
            val analytics = FirebaseAnalytics.getInstance(context)
            bundle.putString(
                FirebaseAnalytics.Param.AD_PLATFORM,
                "ironSource"
            )
            // ironSource fields map adNetwork to source, adUnit to format and instanceName to unit
            // name.
            bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.adNetwork)
            bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.adUnit)
            bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.instanceName)
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY,
                "USD"
            )
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, impressionData.revenue.toDouble())
            analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle)
            analytics.logEvent(
                "Ad_Impression_Revenue",
                bundle
            )
            val lastValue = (sharedPreferences.getFloat(
                "TaichiTroasCache",
                0f
            ) +
                    revenue).toFloat()
            // Uses the same threshold and reset rule as the AppLovin branch.
            if (lastValue.toDouble() >= 0.01) {
                val totalRevenueEvent = Bundle()
                totalRevenueEvent.putDouble(FirebaseAnalytics.Param.VALUE, lastValue.toDouble())
                totalRevenueEvent.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    "USD"
                )
                analytics.logEvent(
                    "Total_Ads_Revenue_001",
                    totalRevenueEvent
                )
                editor.putFloat(
                    "TaichiTroasCache",
                    0f
                )
            } else {
                editor.putFloat(
                    "TaichiTroasCache",
                    lastValue
                )
            }
            editor.commit()
        } else if (any is AdValue) {
            val value: AdValue = any
            AppSession.instance().logger!!
            val context: Context = App.instance!!
            val sharedPreferences = context.getSharedPreferences(
                "TaichiTroasCache",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // AdValue reports micro-units: 1,500,000 micros becomes 1.5 in currencyCode.
            val revenue = value.valueMicros / 1000000.0
            val bundle = Bundle()
            val analytics = FirebaseAnalytics.getInstance(context)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, value.currencyCode)
            // Labels follow the AdValue.PrecisionType constants 0 to 3; any other value is logged
            // as Invalid.
            bundle.putString(
                "precisionType", when (value.precisionType) {
                    0 -> "UNKNOWN"
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "Invalid"
                }
            )
            // Only the custom event is logged here, not ad_impression, and the bundle carries no
            // platform, source or format.
            analytics.logEvent(
                "Ad_Impression_Revenue",
                bundle
            )
            // Only USD revenue is added to the total. An impression in another currency adds 0.0,
            // so the unchanged total is saved again.
            val lastValue =
                (sharedPreferences.getFloat("TaichiTroasCache", 0f) +
                        (if (value.currencyCode == "USD") revenue else 0.0)).toFloat()
            if (lastValue.toDouble() >= 0.01) {
                val totalRevenueEvent = Bundle()
                totalRevenueEvent.putDouble(FirebaseAnalytics.Param.VALUE, lastValue.toDouble())
                totalRevenueEvent.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                analytics.logEvent(
                    "Total_Ads_Revenue_001",
                    totalRevenueEvent
                )
                editor.putFloat(
                    "TaichiTroasCache",
                    0f
                )
            } else {
                editor.putFloat(
                    "TaichiTroasCache",
                    lastValue
                )
            }
            // Commits synchronously, as in the other two branches.
            editor.commit()
        }
    }
}
