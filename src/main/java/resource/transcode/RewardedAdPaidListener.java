/*
 * Holds one target object and acts as two unrelated callbacks on it. As a paid-event listener, it
 * treats the target as a rewarded ad wrapper: it tracks the revenue and saves a statistics event
 * with the value converted from micros. As a close listener, it treats the target as a rewarded
 * activity and forwards the close button click. Only the callback that matches the target's real
 * type avoids a ClassCastException.
 */
package resource.transcode;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import com.fentavel.muse.pad.bit.platform.rewarded.RewardedAdmob;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

import app.ads.AdRevenueTracker;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.StatsReporter;

public final class RewardedAdPaidListener implements OnPaidEventListener, CloseableContainer.OnCloseListener {
    /**
     * This field has no fixed type, and each callback casts it to the class it needs.
     */
    public final Object target;

    public RewardedAdPaidListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        RewardedAdmob rewardedAdmob = (RewardedAdmob) this.target;
        Intrinsics.checkNotNull(rewardedAdmob, LogStringTable.getString(-66482823834493L));
        Intrinsics.checkNotNull(adValue, LogStringTable.getString(-66512888605565L));
        AdRevenueTracker.trackRevenue(adValue);
        // Micros are millionths of the currency unit, so 2500000 micros become 2.5. The event
        // saved below receives this value as a string.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        LogStringTable.getString(-66525773507453L);
        LogStringTable.getString(-66624557755261L);
        adValue.getCurrencyCode();
        AdSession adSession = SkipConfig.Companion.getInstance().session;
        StatsReporter.saveEvent(rewardedAdmob.getActivity(), rewardedAdmob.getPage(), LogStringTable.getString(-66697572199293L), PlatformName.getName(rewardedAdmob.getAdsStatus().name), PlatformType.getName(rewardedAdmob.getAdsStatus().type), rewardedAdmob.getAdid(), String.valueOf(valueMicros));
    }

    @Override
    public final void onClose() {
        ((HyBidRewardedActivity) this.target).closeButtonClicked();
    }
}
