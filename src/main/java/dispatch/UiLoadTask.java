package dispatch;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.platform.rewarded.RewardedIronSource;
import com.ironsource.mediationsdk.IronSource;

import app.ads.callback.SkipConfig;

/**
 * Loads an IronSource rewarded video on the UI thread. Kind 1: with no ad id the request goes on
 * to its next candidate; otherwise the SDK is started (only while an ad session exists), the
 * listeners are set and the timeout starts. The SDK loads rewarded videos by itself and reports
 * them through the availability callback; one that is already there is reported at once.
 */
public final class UiLoadTask implements Runnable {
    public final RewardedIronSource source;
    public final int kind;

    public UiLoadTask(RewardedIronSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        if (TextUtils.isEmpty(source.getAdid())) {
            source.getLoader().loadAd(source.getRequest());
            return;
        }
        IronSource.setUserId(IronSource.getAdvertiserId(source.getActivity()));
        if (SkipConfig.getInstance().session != null) {
            IronSource.init(source.getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
        }
        RewardedIronSource.RewardedVideoCallback callback = new RewardedIronSource.RewardedVideoCallback(source);
        IronSource.setRewardedVideoListener(callback);
        RewardedIronSource.ImpressionListener impressionListener = new RewardedIronSource.ImpressionListener(source);
        source.setImpressionDataListener(impressionListener);
        IronSource.addImpressionDataListener(impressionListener);
        source.startTimeout();
        if (IronSource.isRewardedVideoAvailable()) {
            callback.onRewardedVideoAvailabilityChanged(true);
        }
    }
}
