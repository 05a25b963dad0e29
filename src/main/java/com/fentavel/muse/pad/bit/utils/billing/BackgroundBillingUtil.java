/*
 * Checks in the background whether the user holds a subscription and records the answer in
 * StatusStore, using a short-lived BillingProcessor of its own. initBilling creates the processor.
 * When its connection is ready, a worker thread runs BillingUtils.querySubscription with it, and
 * the release of the processor is then handed to App.postToMain.
 */
package com.fentavel.muse.pad.bit.utils.billing;

import app.util.ErrorLogger;
import app.festival.StatusStore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.App;

import java.util.List;

/**
 * 用于在后台查询订阅状态
 */
public class BackgroundBillingUtil {

    /**
     * Set by initBilling and read by the worker thread and by releaseProcessor.
     */
    public BillingProcessor billingProcessor;

    /**
     * This processor only refreshes StatusStore once billing connects. Purchase, error and
     * disconnect callbacks are ignored. If the constructor throws, billingProcessor stays null and
     * onBillingInitialized is never reached.
     */
    public void initBilling(Context ctx) {
        try {
            billingProcessor = new BillingProcessor(ctx, new IBillingHandler() {
                @Override
                public void onProductPurchased(@NonNull List<Purchase> list) {

                }

                @Override
                public void onPurchaseHistoryRestored() {

                }

                @Override
                public void onBillingError(int i, @Nullable Throwable throwable) {

                }

                @Override
                public void onBillingInitialized() {

                    // The query is started on a fresh thread rather than in the billing callback.
                    // Its Boolean answer comes back through the callback that querySubscription
                    // posts to the main looper.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                BillingUtils.querySubscription(billingProcessor, new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        // True means one of the candidate products is subscribed
                                        // and the status becomes 3; any other answer sets 1.
                                        if (aBoolean) {
                                            //表示已经订阅
                                            StatusStore.getInstance().setStatus(3L);
                                        } else {
                                            StatusStore.getInstance().setStatus(1L);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                ErrorLogger.logError(e);
                            }
                            // Release is queued as soon as querySubscription returns or throws, on
                            // either path.
                            App.postToMain(() -> releaseProcessor());
                        }
                    }.start();
                }

                @Override
                public void onBillingDisconnected() {

                }
            });
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void releaseProcessor() {
        billingProcessor.release();
    }
}
