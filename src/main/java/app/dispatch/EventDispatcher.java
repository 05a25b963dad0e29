/*
 * Runs one of several callbacks on a stored target, picked by kind and by the interface method
 * called. call either schedules a delayed task on a RemoteService or fills the price labels of a
 * subscription screen; onAdRevenuePaid reports revenue from a rewarded ad and saves a statistics
 * event; invoke passes a CueGroup to a player listener through a static helper. Target and kind
 * are fixed at construction, and each method casts target to the type it needs, so a mismatched
 * pairing fails at the cast.
 */
package app.dispatch;

import app.core.DelayedTask;

import ads.loader.BaseAdLoader;
import format.NameFormatter;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import app.ads.AdRevenueTracker;

import app.core.Callback;

import app.telemetry.StatsReporter;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.common.livelibs.services.RemoteService;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMax;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoBActivity;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

public final class EventDispatcher implements Callback, MaxAdRevenueListener, Action0, ListenerSet.Event {
    // selects which action call() performs
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        // Kind 0 expects a RemoteService; every other value, not just 1, treats target as a
        // SubscribeVideoBActivity.
        switch (kind) {
            case 0:
                {
                    RemoteService service = (RemoteService) target;
                    // The flag is set before posting, so it is already true when the DelayedTask
                    // runs 1000 ms later.
                    service.delayedTaskPosted = true;
                    service.handler.postDelayed(new DelayedTask(service, 0), 1000L);
                    return;
                }
            default:
                {
                    SubscribeVideoBActivity activity = (SubscribeVideoBActivity) target;
                    int stateCode = SubscribeVideoBActivity.DEFAULT_INDEX;
                    // Once the activity is destroyed nothing is updated, so a callback arriving
                    // after teardown leaves the views alone.
                    if (!activity.isDestroyed()) {
                        // The resolved monthly product text is formatted into the price_per_month
                        // string resource; the yearly label below follows the same pattern with
                        // price_per_year.
                        activity.monthlyLabel.setText(String.format(activity.getString(R.string.price_per_month),
                                activity.resolveProductId(activity.billingName, BillingTimeUnit.monthly)));
                        StartPageStyle style = activity.pageStyle;
                        // the yearly price is only shown on the notification start page
                        if (style != StartPageStyle.PAGE_STYLE_INNER && style == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
                            activity.yearlyLabel.setText(String.format(activity.getString(R.string.price_per_year),
                                    activity.resolveProductId(activity.billingName, BillingTimeUnit.yearly)));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        BaseAdLoader baseAdLoader = (RewardedMax) target;
        LogStringTable.decode(-87626947832701L);
        maxAd.getRevenue();
        AdSession session = SkipConfig.Companion.getInstance().session;
        AdRevenueTracker.trackRevenue(maxAd);
        Activity activity = baseAdLoader.getActivity();
        String page = baseAdLoader.getPage();
        String eventName = LogStringTable.decode(-87717142145917L);
        StringBuilder builder = new StringBuilder();
        // The revenue is stored as text through String.valueOf, so a double of 0.0012 is saved as
        // "0.0012".
        StatsReporter.saveEvent(activity, page, eventName,
                NameFormatter.format(baseAdLoader.getAdsStatus().name, builder, '-', maxAd),
                PlatformType.getName(baseAdLoader.getAdsStatus().type), baseAdLoader.getAdid(),
                String.valueOf(maxAd.getRevenue()));
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Ignores kind; target is always treated as a CueGroup.
        OooO00o_2.OooO0OO_2.OooO0OO((CueGroup) target, (Player.Listener) listener);
    }
}
