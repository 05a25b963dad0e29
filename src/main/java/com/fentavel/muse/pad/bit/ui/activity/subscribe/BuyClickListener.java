/*
 * Handles a tap on the subscription dialog's buy button. It reports the click, then either
 * restarts billing setup and asks the user to wait, or starts a yearly purchase once billing is
 * ready. It reads the static sourcePage and the billingCallback from the owning SubscribeDialog,
 * and the product and placement from the Config given at construction.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

import java.util.Objects;

import app.stat.EventReporter;

    public final class BuyClickListener implements View.OnClickListener {
        public final SubscribeDialog dialog;
        public final BaseBillingActivity activity;
        public final SubscribeDialog.Config config;

        @Override
        public final void onClick(View v) {
            SubscribeDialog dialog = this.dialog;
            BaseBillingActivity activity = this.activity;
            SubscribeDialog.Config config = this.config;
            Objects.requireNonNull(dialog);
            try {
                // An analytics exception is swallowed so that reporting cannot stop the purchase
                // flow.
                EventReporter.reportEvent(SubscribeDialog.sourcePage + "_CLICK");
            } catch (Exception e) {
            }
            // 处理购买
            if (!activity.billingInitialized) {
                // When billing is not ready, initialisation is retried with the dialog's callback
                // and the method returns early. Neither a purchase nor the interaction event below
                // happens on this tap.
                activity.initBilling(SubscribeDialog.sourcePage, config.placement, activity, dialog.billingCallback, config.successAction);
                Toast.makeText(dialog.getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
                return;
            } else {
                // The dialog always buys the yearly plan, using the activity stored in Config.
                activity.startPurchase(config.activity, config.billingName, BillingTimeUnit.yearly);
            }
            EventReporter.reportEventWithTwoParams("subscribe_page", SubscribeDialog.sourcePage, config.placement, "interaction", "click");
        }

        public BuyClickListener(SubscribeDialog dialog, BaseBillingActivity activity, SubscribeDialog.Config config) {
            this.dialog = dialog;
            this.activity = activity;
            this.config = config;
        }
    }
