/*
 * Handles clicks for three kinds of target fixed at construction: kind 0 treats the click as an ad
 * click on a RewardedCustom, kind 1 runs the optional callback in ActionParams, and any other kind
 * passes the view to a HyBidCTAView helper. The ad-click path opens the ad's link, reports the
 * click when statistics are configured, then notifies the request's listener, in that order.
 */
package app.ui;

import app.ads.callback.SkipConfig;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

import app.action.ActionParams;

import app.stat.EventReporter;

import app.ads.crypto.LogStringTable;

import app.telemetry.StatsReporter;

import app.ads.AdEventListener;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class RewardedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public RewardedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                RewardedCustom custom = (RewardedCustom) this.target;
                PlatformMessage platformMessage = custom.platformMessage;
                // With no message or no link, nothing is opened, but the click is still reported
                // and forwarded.
                if (platformMessage != null) {
                    String link = platformMessage.getLink();
                    if (link != null) {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(LogStringTable.decode(-64751952014205L), uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        custom.getActivity().startActivity(intent);
                    }
                }
                // Reporting runs only when the SkipConfig singleton has statistics set; both
                // reporters receive the page and the platform name and type taken from the ad
                // status.
                if (SkipConfig.Companion.getInstance().statistics != null) {
                    EventReporter.reportEventWithFourParams(LogStringTable.decode(-64867916131197L), LogStringTable.decode(-64885096000381L),
                            custom.getPage(), LogStringTable.decode(-64906570836861L),
                            PlatformName.getName(custom.getAdsStatus().name), LogStringTable.decode(-64949520509821L),
                            PlatformType.getName(custom.getAdsStatus().type), LogStringTable.decode(-64983880248189L),
                            LogStringTable.decode(-65035419855741L));
                    StatsReporter.saveEventDefault(custom.getActivity(), custom.getPage(), LogStringTable.decode(-65061189659517L),
                            PlatformName.getName(custom.getAdsStatus().name),
                            PlatformType.getName(custom.getAdsStatus().type), custom.getAdid());
                }
                // The listener comes from the request's cacheRef and is skipped when null, so this
                // notification is optional.
                AdEventListener listener = custom.getRequest().cacheRef;
                if (listener != null) {
                    custom.getAdsStatus();
                    custom.getPage();
                    custom.getAdid();
                    listener.onAdClicked();
                }
            }
            case 1 -> {
                Action0 action = ((ActionParams) this.target).callback;
                // A missing callback makes the click a no-op.
                if (action != null) {
                    action.call();
                }
            }
            default -> {
                // The target must be a HyBidCTAView for every kind other than 0 and 1.
                HyBidCTAView ctaView = (HyBidCTAView) this.target;
                HyBidCTAView.OooO00o(ctaView, view);
            }
        }

    }
}
