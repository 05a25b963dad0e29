package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingConstant;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.billing.BillingResultHandler;
import app.billing.SubscribeCheckListener;

@RunWith(RobolectricTestRunner.class)
public class SubscribeVideoActivityTest {
    /**
     * The remove-ads entry opens the paywall with both plans priced; buying ends unpaid, since Play
     * Billing cannot reach a store here, and the app stays locked. Only when the store reports the
     * plan as owned does the app count the user as subscribed and the page close with 8229.
     */
    @Test
    public void paywallShowsPlansBuyingStaysUnpaidUntilTheStoreReportsTheSubscription() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SubscriptionNavigator.openSubscribePage(host, false, "S_DIAMOND_SUB", "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscribeVideoActivity.class.getName(), open.getComponent().getClassName());
        SubscribeVideoActivity page = Robolectric.buildActivity(SubscribeVideoActivity.class, open).setup().get();
        assertFalse(TextUtils.isEmpty(page.yearlyPriceLabel.getText()));
        assertFalse(TextUtils.isEmpty(page.monthlyPriceText.getText()));
        assertEquals(BillingTimeUnit.yearly, page.selectedBillingUnit);

        page.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.isSubscribed());
        assertFalse(page.isFinishing());

        String yearly = BillingConstant.getProduct("remove_ads_pro", BillingTimeUnit.yearly).getCachedValue();
        List<String> owned = Collections.singletonList(yearly);
        new SubscribeCheckListener(owned, new BillingResultHandler(page, page.paymentCallback), page.billingProcessor)
                .onPurchaseSuccess(Collections.emptyList(), owned);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.isSubscribed());
        assertTrue(page.isFinishing());
        assertEquals(8229, shadowOf(page).getResultCode());
    }
}
