/*
 * Holds one billing configuration entry: a name plus id and price pairs for month, year, week and
 * lifetime. Through initBillingId, it pushes those pairs onto BillingProduct objects from
 * BillingConstant.getProducts(). Products are indexed by productId joined with periodText. For
 * each config, a lookup key per period is built from billingName plus a decoded suffix, but only
 * when both that period's id and price are non-empty; otherwise a separate decoded default key is
 * used. Matching products receive the pair through cacheValues, and keys that match nothing are
 * ignored.
 */
package com.fentavel.muse.pad.bit.utils.billing

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.billing2.BillingProduct

import app.ads.crypto.StringDecoder

class ConfigBean(billingName: String?, monthId: String?, monthPrice: String?, yearId: String?, yearPrice: String?, weekId: String?, weekPrice: String?, lifetimeId: String?, lifetimePrice: String?) : Serializable {
    @SerializedName("billingName")
    var billingName: String? = null

    @SerializedName("monthId")
    var monthId: String? = null

    @SerializedName("monthPrice")
    var monthPrice: String? = null

    @SerializedName("yearId")
    var yearId: String? = null

    @SerializedName("yearPrice")
    var yearPrice: String? = null

    @SerializedName("weekId")
    var weekId: String? = null

    @SerializedName("weekPrice")
    var weekPrice: String? = null

    @SerializedName("lifetimeId")
    var lifetimeId: String? = null

    @SerializedName("lifetimePrice")
    var lifetimePrice: String? = null
    companion object {
        // Copies the configured ids and prices onto the matching billing products.
        @JvmStatic
        fun initBillingId(configs: List<ConfigBean>?) {
            // Null or empty input leaves every product untouched.
            if (configs == null || configs.isEmpty()) {
                return
            }
            val productList = BillingConstant.getProducts()
            // A product whose key equals an earlier one replaces it, so the last product per
            // productId plus periodText wins; a null product is stored under a null key.
            val productsMap: MutableMap<String?, BillingProduct?> = LinkedHashMap()
            for (product in productList) {
                productsMap[if (product != null) product.productId + product.periodText else null] = product
            }
            for (config in configs) {
                // Filled by the also call in the test below, so the name is captured and checked
                // in one step; configs with a null or empty name are skipped.
                var billingName: String?
                if (TextUtils.isEmpty(config.billingName.also { billingName = it })) {
                    continue
                }
                // Starts from a default key and becomes billingName plus a period suffix only when
                // both month id and price are present; a config with monthId set but monthPrice
                // empty keeps the default key. Year, week and lifetime follow the same pattern.
                var monthProductKey = StringDecoder.decode(-19998022318256L)
                val monthId = config.monthId
                val monthPrice = config.monthPrice
                if (!TextUtils.isEmpty(monthId) && !TextUtils.isEmpty(monthPrice)) {
                    monthProductKey = "$billingName" + StringDecoder.decode(-20002317285552L)
                }
                var yearProductKey = StringDecoder.decode(-20032382056624L)
                val yearId = config.yearId
                val yearPrice = config.yearPrice
                if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(yearPrice)) {
                    yearProductKey = "$billingName" + StringDecoder.decode(-20036677023920L)
                }
                var weekProductKey = StringDecoder.decode(-20062446827696L)
                val weekId = config.weekId
                val weekPrice = config.weekPrice
                if (!TextUtils.isEmpty(weekId) && !TextUtils.isEmpty(weekPrice)) {
                    weekProductKey = "$billingName" + StringDecoder.decode(-20066741794992L)
                }
                var lifeTimeProductKey = StringDecoder.decode(-20092511598768L)
                val lifetimeId = config.lifetimeId
                val lifetimePrice = config.lifetimePrice
                if (!TextUtils.isEmpty(lifetimeId) && !TextUtils.isEmpty(lifetimePrice)) {
                    lifeTimeProductKey = "$billingName" + StringDecoder.decode(-20096806566064L)
                }
                // A config is skipped here only if all four keys came out empty.
                if (TextUtils.isEmpty(monthProductKey) && TextUtils.isEmpty(yearProductKey) && TextUtils.isEmpty(weekProductKey) && TextUtils.isEmpty(lifeTimeProductKey)) {
                    continue
                }
                // A key that matches no product gives null, and the matching cacheValues call
                // below is then skipped.
                val monthProduct = productsMap[monthProductKey]
                val yearProduct = productsMap[yearProductKey]
                val weekProduct = productsMap[weekProductKey]
                val lifetimeProduct = productsMap[lifeTimeProductKey]
                // Each product receives the id and price from its own period, so a year product
                // never gets month values.
                monthProduct?.cacheValues(monthId, monthPrice)
                yearProduct?.cacheValues(yearId, yearPrice)
                weekProduct?.cacheValues(weekId, weekPrice)
                lifetimeProduct?.cacheValues(lifetimeId, lifetimePrice)
            }
        }
    }

    /**
     * Constructor arguments are applied here, after the property initializers have set every field
     * to null.
     */
    init {
        this.billingName = billingName
        this.monthId = monthId
        this.monthPrice = monthPrice
        this.yearId = yearId
        this.yearPrice = yearPrice
        this.weekId = weekId
        this.weekPrice = weekPrice
        this.lifetimeId = lifetimeId
        this.lifetimePrice = lifetimePrice
    }
}
