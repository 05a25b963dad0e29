package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.billing.BillingConstant;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.billing.BillingResultHandler;
import app.billing.SubscribeCheckListener;
import app.database.GreenDaoManager;
import app.skin.SkinManager;

@RunWith(RobolectricTestRunner.class)
public class SubscribeVideoActivityTest {
    /**
     * More → Remove ads opens the paywall with both plans at their store prices; buying ends
     * unpaid, since Play Billing reaches no store here, and the app stays locked. Only when the subscription check hears the
     * plan as owned (the test's own call) does the app count the user as subscribed and the page
     * close with 8229.
     */
    @Test
    public void removeAdsShowsThePlansAndBuyingStaysUnpaidUntilThePurchaseIsReported() {
        // The skin holder, database and prefs outlive each test's application.
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        ProfilePrefs.instance = null;
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.moreTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
        RecyclerView menu = ((MoreFragment) host.fragmentList.get(3)).menuList;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_menu_click).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscribeVideoActivity.class.getName(), open.getComponent().getClassName());

        // The prices Play's listings gave, as the price callbacks keep them.
        BaseBillingActivity.BillingHelper.saveString(
                BillingConstant.getProduct("remove_ads_pro", BillingTimeUnit.yearly).getPriceKey(), "$29.99");
        BaseBillingActivity.BillingHelper.saveString(
                BillingConstant.getProduct("remove_ads_pro", BillingTimeUnit.monthly).getPriceKey(), "$2.99");
        SubscribeVideoActivity page = Robolectric.buildActivity(SubscribeVideoActivity.class, open).setup().get();
        // The plans lie inside the window, drawn over the header the video fills.
        assertTrue(page.yearlyLayout.getHeight() > 0 && ((View) page.yearlyLayout.getParent()).getBottom() <= page.findViewById(android.R.id.content).getHeight());
        assertEquals(page.getString(R.string.txt_price_yearly, "$29.99"), page.yearlyPriceLabel.getText().toString());
        assertEquals(page.getString(R.string.txt_price_annual_monthly, "$2.99"), page.monthlyPriceText.getText().toString());
        assertEquals(BillingTimeUnit.yearly, page.selectedBillingUnit);
        page.monthlyLayout.performClick();
        assertEquals(BillingTimeUnit.monthly, page.selectedBillingUnit);

        page.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's paid checks (App.isSubscribed) read the subscription from this key.
        assertEquals("", BaseBillingActivity.BillingHelper.getStoredString("has_subscribe_id", ""));
        assertFalse(page.isFinishing());
        page.startButton.performClick();
        assertEquals("Not subscribed yet: choose a plan to subscribe", ShadowToast.getTextOfLatestToast());

        String owned = BillingConstant.getProduct("remove_ads_pro", BillingTimeUnit.monthly).getCachedValue();
        List<String> ids = Collections.singletonList(owned);
        new SubscribeCheckListener(ids, new BillingResultHandler(page, page.paymentCallback), page.billingProcessor)
                .onPurchaseSuccess(Collections.emptyList(), ids);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(owned, BaseBillingActivity.BillingHelper.getStoredString("has_subscribe_id", ""));
        assertEquals("You are already subscribed", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals(8229, shadowOf(page).getResultCode());
        // Paywall D opens on the monthly plan: the yearly label and animation wait for the plan toggle.
        SubscribeVideoDActivity d = Robolectric.buildActivity(SubscribeVideoDActivity.class).setup().get();
        assertFalse(d.yearlyLabel.isShown() || d.yearlyAnimation.isShown());
    }
}
