/*
 * Two-role callback like the one-time price callback, but it reads subscription offers. As a
 * SkuDetailsSuccessListener its fields are a preferences key and an optional Action0: it takes a
 * price from the first product's last subscription offer, saves it under the key and posts a new
 * vs built from the Action0 and 1 to the main thread. As a ListenerSet.Event they are an EventTime
 * and a PlaybackException, forwarded with the listener to DefaultAnalyticsCollector.Oooooo.
 */
package app.billing;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.applovin.impl.vs;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.billing.SkuDetailsSuccessListener;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPriceCallback implements SkuDetailsSuccessListener, ListenerSet.Event {
    public final Object priceKey;
    public final Object action;

    public SubscriptionPriceCallback(Object priceKey, Object action) {
        this.priceKey = priceKey;
        this.action = action;
    }

    @Override
    public final void onSkuDetailsSuccess(List details) {
        String key = (String) this.priceKey;
        Action0 callback = (Action0) this.action;
        BaseBillingActivity.BillingHelper helper = BaseBillingActivity.billingHelper;
        Intrinsics.checkNotNullParameter(key, "$priceKey");
        // With a null or empty list nothing is stored and the callback is not posted.
        if (details != null && details.size() > 0) {
            ProductDetails productDetails = (ProductDetails) details.get(0);
            if (productDetails != null) {
                // Stays empty when there are no offers or no paid phase, and then the save is
                // skipped.
                String text = "";
                if (productDetails.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(offers);
                    if (offers.size() > 0) {
                        offers = productDetails.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList2 = productDetails.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offerDetailsList2);
                        // Price comes from the first paid phase of the last offer
                        List<ProductDetails.PricingPhase> pricingPhases = offers.get(offerDetailsList2.size() - 1)
                                .getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(pricingPhases, "details.subscriptionOffe…ngPhases.pricingPhaseList");

                        // Takes the first phase with a positive amount and stops. For example,
                        // phases of 0 micros and then 4,990,000 micros give the second phase's
                        // formatted price.
                        for (ProductDetails.PricingPhase phase : pricingPhases) {
                            if (phase.getPriceAmountMicros() > 0L) {
                                text = phase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(text, "pricingPhase.formattedPrice");
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    BaseBillingActivity.BillingHelper billingHelper = BaseBillingActivity.billingHelper;
                    SharedPreferences prefs = billingHelper.getSharedPreferences();
                    SharedPreferences.Editor editor = prefs.edit();
                    // The same key is written twice, first with apply and then with a blocking
                    // commit.
                    editor.putString(key, text).apply();
                    billingHelper.getSharedPreferences().edit().putString(key, text).commit();
                }
            }
            if (callback != null) {
                // Posted whenever the list had an entry, even if no price was saved.
                App.postOnMain(new vs(callback, 1));
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Here the fields must hold an EventTime and a PlaybackException, otherwise the casts
        // throw.
        DefaultAnalyticsCollector.Oooooo((AnalyticsListener.EventTime) this.priceKey, (PlaybackException) this.action,
                (AnalyticsListener) listener);
    }
}
