package com.fentavel.muse.pad.bit.uiutils;


import app.more.MoreActions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.applovin.impl.oOO0Oo00;
import com.applovin.impl.sdk.ad.OooO0o_2;
import com.applovin.impl.sdk.ad.OooO_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.billing.SkuDetailsSuccessListener;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.DialogActionDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.MoreMenuActionDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActionDispatcher;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.billing.BillingState;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.festival.AppInfoUtil;

import festival.FestivalApi;

import app.telemetry.AesCrypto;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public class FestivalApiImpl implements FestivalApi {

    /**
     * Only the billing fields and initBilling of this instance are used; its layout id is 0 and
     * its view hooks do nothing.
     */
    public BaseBillingActivity billingActivity = new BaseBillingActivity() {
        @Override
        public final int getLayoutRes() {
            return 0;
        }

        @Override
        public final void initData() {

        }

        @Override
        public final void bindViews() {

        }
    };

    @Override
    public final void querySubscriptionPrice(Activity context, String productId, @NonNull MiddleAction1<String> successCallBack, String planId, String contextType, MiddleAction0 runnable, MiddleAction0 failureRunnable) {
        SkuDetailsSuccessListener listener = new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<ProductDetails> skuDetailsList) {
                // A null or empty result returns without calling successCallBack, so the caller
                // may never hear back.
                if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                    return;
                }
                ProductDetails product = skuDetailsList.get(0);
                if (product != null) {
                    // Uses the first offer of the first product and takes the first phase with a
                    // nonzero price, skipping free phases. If every phase is free, the callback
                    // gets "".
                    List<ProductDetails.PricingPhase> pricingPhases = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    String formattedPrice = "";
                    for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                        if (pricingPhase.getPriceAmountMicros() > 0) {
                            formattedPrice = pricingPhase.getFormattedPrice();
                            break;
                        }
                    }
                    successCallBack.call(formattedPrice);
                }
            }
        };
        DialogActionDispatcher successHandler = new DialogActionDispatcher(runnable, 2);
        DialogActionDispatcher failureHandler = new DialogActionDispatcher(failureRunnable, 2);

        if (!TextUtils.isEmpty(productId)) {
            // The listing query below runs right after this, whether or not setup has finished.
            // Any exception is only printed, and the callback is not called.
            if (!billingActivity.billingInitialized) {
                billingActivity.initBilling(planId, contextType, context, successHandler, failureHandler);
            }
            try {
                BillingProcessor processor = billingActivity.billingProcessor;
                processor.getSubscriptionListingDetails(productId, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void subscribeFromContext(String productId, String contextType, Context context, MiddleAction0 runnable, MiddleAction0 failureRunnable) {

        if (context instanceof Activity) {
            // Non-Activity contexts are ignored. Only setup is started, and productId goes in the
            // argument where the other calls pass planId.
            billingActivity.initBilling(productId, contextType, (Activity) context, new PadActionDispatcher(runnable,2), new MoreMenuActionDispatcher(failureRunnable,2));
        }
    }

    @Override
    public final void subscribeFromActivity(Activity activity, String productId, String planId, String contextType, MiddleAction0 successCallBack, MiddleAction0 failureRun) {

        // While billing is not ready, this only starts setup and shows a toast. No purchase is
        // made, so the user has to try again.
        if (!billingActivity.billingInitialized){
            billingActivity.initBilling(planId, contextType, activity, new OooO_2(successCallBack,2), new oOO0Oo00(failureRun,3));
            Toast.makeText(activity, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
            return;
        }
        OooO0o_2 successHandler = new OooO0o_2(successCallBack, 2);
        MoreActions failureHandler = new MoreActions(failureRun, 1);
        // An empty id returns before anything is saved or bought.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // remember every product id subscribed from here as a comma separated list
        String obfuscatedAccountId = "";
        String savedIds = SharedPrefs.getInstance().getString("key_web_subscribe_id", "");
        if (TextUtils.isEmpty(savedIds)) {
            SharedPrefs.getInstance().putString("key_web_subscribe_id", productId);
        } else if (!StringsKt.contains(savedIds, productId, false)) {
            // Example: saved "a,b," plus new id "c" splits to [a, b, ""], drops the trailing "",
            // and saves "a,b,c".
            List<String> parts = new Regex(",").split(savedIds, 0);
            // drop trailing empty entries
            List trimmed = EmptyList.INSTANCE;
            if (!parts.isEmpty()) {
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        // nextIndex() + 1 counts entries up to and including the last non-empty
                        // one. If all entries are empty, trimmed stays empty.
                        trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // Copied because trimmed may be the immutable EmptyList.
            ArrayList<String> ids = new ArrayList<>(trimmed);
            ids.add(productId);
            StringBuilder builder = new StringBuilder();
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(ids.get(i));
            }
            SharedPrefs.getInstance().putString("key_web_subscribe_id", builder.toString());
        }

        if (!billingActivity.billingInitialized) {
            billingActivity.initBilling(planId, contextType, activity, successHandler, failureHandler);
        } else {
            billingActivity.productId = productId;
            billingActivity.billingState = BillingState.CLICK;
            String idInfo = AppInfoUtil.getIdInfo(App.getInstance());
            String obfuscatedProfileId;
            // Without an id, both the account and profile ids go to subscribe as "".
            if (idInfo != null && !"IDInfoNull".equals(idInfo)) {
                String uuid = AesCrypto.encode(idInfo);
                String profileId = AesCrypto.encode("profileId" + uuid);
                obfuscatedAccountId = uuid.substring(0, Math.min(64, uuid.length()));
                obfuscatedProfileId = profileId.substring(0, Math.min(64, profileId.length()));
            } else {
                obfuscatedProfileId = "";
            }
            // Static field, so it holds only the most recent calling activity.
            BaseBillingActivity.activityClassName = activity.getClass().getName();
            BillingProcessor processor = billingActivity.billingProcessor;
            processor.subscribe(activity, productId, obfuscatedAccountId, obfuscatedProfileId);
        }
    }
}
