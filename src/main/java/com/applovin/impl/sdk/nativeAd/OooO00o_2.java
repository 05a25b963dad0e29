package com.applovin.impl.sdk.nativeAd;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoActivity;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

/**
 * Mode 1 runs once the news page's interstitial step is over: the page is marked loaded. Mode 2
 * runs when billing is ready on the video subscribe page: the four price texts and the terms line
 * are written again with the prices billing now knows.
 */
public final class OooO00o_2 implements Action0 {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        switch (OooO0o0) {
            case 1:
                ((NewsPageActivity) OooO0o).loaded = true;
                return;
            default: {
                SubscribeVideoActivity activity = (SubscribeVideoActivity) OooO0o;
                if (activity.yearlyPriceText == null || activity.isFinishing()) {
                    return;
                }
                String monthly = activity.resolveProductId(activity.billingName, BillingTimeUnit.monthly);
                String yearly = activity.resolveProductId(activity.billingName, BillingTimeUnit.yearly);
                activity.yearlyPriceText.setText(String.format(activity.getString(R.string.txt_price_monthly), monthly));
                activity.monthlyPriceText.setText(String.format(activity.getString(R.string.txt_price_annual_monthly), monthly));
                activity.yearlyPriceLabel.setText(String.format(activity.getString(R.string.txt_price_yearly), yearly));
                activity.monthlyPriceLabel.setText(String.format(activity.getString(R.string.txt_price_annual_yearly), yearly));
                activity.termsText.setText(activity.buildPriceSpannable(activity.selectedBillingUnit == BillingTimeUnit.yearly));
            }
        }
    }
}
