/*
 * Routes Mintegral new-interstitial callbacks for one FullMintegral to logging, StatsReporter
 * events and the request's AdsCallback. Readiness is signalled by onResourceLoadSuccess, not by
 * onLoadCampaignSuccess, which only logs. A resource failure destroys the wrapper and advances the
 * waterfall. A show or a click records an event and forwards to the callback, while a close
 * forwards only to the callback.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class MintegralAdEvents implements NewInterstitialListener {
    public final FullMintegral mintegral;

    public MintegralAdEvents(FullMintegral mintegral) {
        this.mintegral = mintegral;
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390855457379678138L)).append(message).toString());
    }

    @Override
    public void onAdShow(MBridgeIds ids) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390855762322356154L)).append(ids).toString());

        // The event is recorded against the loader's context, and unlike the load path no
        // destroyed check guards it.
        StatsReporter.saveEventDefault(mintegral.loader.getContext(), mintegral.senseName, SizeFormatter.formatSize(1390855680717977530L), PlatformName.getName(mintegral.adsStatus.name), PlatformType.getName(mintegral.adsStatus.type), mintegral.adid);
        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdShow(mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
        // Relies on the SDK passing a non-null RewardInfo, whose complete-view flag is logged
        // together with the ids.
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390855654948173754L)).append(info.isCompleteView()).append(SizeFormatter.formatSize(1390855491739416506L)).append(ids).toString());
        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdClose(mintegral, mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds ids) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390855221156476858L)).append(ids).toString());
    }

    @Override
    public void onAdClicked(MBridgeIds ids) {
        L.log(SizeFormatter.formatSize(1390855337120593850L));
        StatsReporter.saveEventDefault(mintegral.loader.getContext(), mintegral.senseName, SizeFormatter.formatSize(1390855246926280634L), PlatformName.getName(mintegral.adsStatus.name), PlatformType.getName(mintegral.adsStatus.type), mintegral.adid);

        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdClicked(mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public void onEndcardShow(MBridgeIds ids) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390847198157567930L)).append(ids).toString());
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds ids) {
        // Only logs, together with the current thread; the ad is not treated as ready until its
        // resources arrive in onResourceLoadSuccess.
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390854009975699386L)).append(ids).append(SizeFormatter.formatSize(1390853833882040250L)).append(Thread.currentThread()).toString());
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds ids) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390853812407203770L)).append(ids).toString());
        // The wrapper is offered to the callback only while its activity is alive and it has not
        // been destroyed; otherwise it is torn down and the ad is dropped.
        if (!mintegral.activity.isDestroyed() && !mintegral.destroyed) {
            if (mintegral.request.getAdsCallback() != null) {
                mintegral.request.getAdsCallback().onAdLoadWithAdid(mintegral, null, mintegral.adsStatus, mintegral.senseName, mintegral.adid);
            }
        } else {
            mintegral.onDestroy();
            L.log(SizeFormatter.formatSize(1390853735097792442L));
        }

    }

    @Override
    public void onResourceLoadFail(MBridgeIds ids, String message) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390853640608511930L)).append(message).toString());
        // Destroying first clears the handler so the failed wrapper cannot be shown, and then the
        // waterfall is asked for its next source; exceptions from that are only printed.
        mintegral.onDestroy();
        try {
            mintegral.loader.loadads(mintegral.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info) {
        // Logs whether the ad was watched to the end; the result feeds nothing else.
        if (info.isCompleteView()) {
            L.log(SizeFormatter.formatSize(1390855088012490682L));
        } else {
            L.log(SizeFormatter.formatSize(1390854761594976186L));
        }
        // The three status checks are independent and log at most one line, since a status equals
        // at most one constant; any other value logs nothing.
        int resultCode = info.getRewardAlertStatus();
        if (resultCode == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            L.log(SizeFormatter.formatSize(1390847820927825850L));
        }
        if (resultCode == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            L.log(SizeFormatter.formatSize(1390847644834166714L));
        }
        if (resultCode == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            L.log(SizeFormatter.formatSize(1390847425790834618L));
        }

    }
}
