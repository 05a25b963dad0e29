/*
 * Two-role callback whose two Object fields are read differently by each interface method. As a
 * SkuDetailsSuccessListener they are a preferences key and an optional Action0: it reads the first
 * product's one-time offer, saves its formatted price under the key, then posts a DispatchRunnable
 * that wraps the Action0 to the main thread. As a ListenerSet.Event they are an EventTime and a
 * PlaybackException, forwarded with the listener to DefaultAnalyticsCollector.Oooo00O.
 */
package app.billing;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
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

import app.callback.DispatchRunnable;

public final class OneTimePriceCallback implements SkuDetailsSuccessListener, ListenerSet.Event {
    public final Object priceKey;
    public final Object action;

    public OneTimePriceCallback(Object priceKey, Object action) {
        this.priceKey = priceKey;
        this.action = action;
    }

    @Override
    public final void onSkuDetailsSuccess(List details) {
        String text;
        String key = (String) this.priceKey;
        Action0 callback = (Action0) this.action;
        BaseBillingActivity.BillingHelper helper = BaseBillingActivity.billingHelper;
        Intrinsics.checkNotNullParameter(key, "$priceKey");
        // With a null or empty list nothing is stored and the callback is not posted.
        if (details != null && details.size() > 0) {
            ProductDetails productDetails = (ProductDetails) details.get(0);
            if (productDetails != null) {
                ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
                // The price counts only when the offer exists and its micros are positive; an
                // offer of 0 micros leaves text empty, so no preference is written.
                if ((offer != null ? offer.getPriceAmountMicros() : 0L) > 0L) {
                    Intrinsics.checkNotNull(offer);
                    text = offer.getFormattedPrice();
                    Intrinsics.checkNotNullExpressionValue(text, "pricingPhase!!.formattedPrice");
                } else {
                    text = "";
                }

                if (!TextUtils.isEmpty(text)) {
                    BaseBillingActivity.BillingHelper billingHelper = BaseBillingActivity.billingHelper;
                    SharedPreferences prefs = billingHelper.getSharedPreferences();
                    SharedPreferences.Editor editor = prefs.edit();
                    // The same key is written twice, first with asynchronous apply and then with a
                    // blocking commit.
                    editor.putString(key, text).apply();
                    billingHelper.getSharedPreferences().edit().putString(key, text).commit();
                }
            }

            if (callback != null) {
                // Posted whenever the list had an entry, even if no price was saved.
                App.postOnMain(new DispatchRunnable(callback, 2));
            }

        }
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.Oooo00O((AnalyticsListener.EventTime) this.priceKey, (PlaybackException) this.action,
                (AnalyticsListener) listener);
    }
}
