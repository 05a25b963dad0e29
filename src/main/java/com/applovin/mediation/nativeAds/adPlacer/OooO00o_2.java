/*
 * Holds one target object and a mode, and run() performs one of ten tasks picked by that mode.
 * Modes 0 and 5 to 8 pass the target to a static helper of its own class. Any other unlisted mode
 * asks a rewarded MRAID activity to update how it handles the back button. Modes 1 and 2 load a
 * banner or rewarded ad. They use the target's own loader when it has no ad id; when it has one,
 * they go through SDK setup or a message cache lookup. Mode 3 raises alarm playback volume in
 * steps, and mode 4 clears the state of a rewarded ad that is loading and then notifies its
 * listener. The target is cast only inside run(), so a mode paired with the wrong target fails
 * there.
 */
package com.applovin.mediation.nativeAds.adPlacer;

import resource.transcode.RewardedCustomErrorAction;
import resource.transcode.RewardedCustomMessageAction;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import app.cache.PlatformMessageCache;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.applovin.impl.oOOO00o0;
import com.fentavel.muse.pad.bit.platform.banner.BannerMobileFuse;
import com.fentavel.muse.pad.bit.platform.banner.BannerMobileFuse.SdkInitCallback;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.rendering.internal.view.e;

import net.pubnative.lite.sdk.rewarded.activity.MraidRewardedActivity;

import app.network.AdConfigProvider;

import app.ads.state.RewardedAdState;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class OooO00o_2 implements Runnable {
    /**
     * Chosen at construction and read only by run(); it must match the type of the target.
     */
    public final int OooO0o0;
    public final Object OooO0o;

    @Override
    public final void run() {
        int mode = this.OooO0o0;
        // Always null. It is used as the app key only if the session reads null when it is checked
        // again just before SDK init.
        String nullValue = null;
        // The mode chosen at construction selects which task is run.
        switch (mode) {
            case 0:
                MaxAdPlacer.OooO0O0((MaxAdPlacer) OooO0o);
                return;
            case 1:
                {
                    BannerMobileFuse fuse = (BannerMobileFuse) OooO0o;
                    // Throws at once if the banner is null, before any load or SDK setup.
                    Intrinsics.checkNotNullParameter(fuse, LogStringTable.lookup(-110428929207165L));
                    // With an empty or null ad id, the banner skips MobileFuse setup and loads its
                    // stored request through its own loader.
                    if (TextUtils.isEmpty(fuse.getAdid())) {
                        LogStringTable.lookup(-110458993978237L);
                        AdSession session = SkipConfig.companion.getInstance().session;
                        fuse.getLoader().loadAd(fuse.getRequest());
                    } else {
                        SkipConfig.Companion companion = SkipConfig.companion;
                        // With an ad id but no session, no branch runs and the banner is not
                        // loaded.
                        if (companion.getInstance().session != null) {
                            AdSession session = companion.getInstance().session;
                            Intrinsics.checkNotNull(session);
                            // In test mode the ad id gets a prefix. The startsWith check keeps a
                            // second run from adding the prefix twice.
                            if (((AdConfigProvider) session).isTestMode()) {
                                MobileFuseSettings.setTestMode(true);
                                if (!StringsKt.startsWith(fuse.getAdid(), LogStringTable.lookup(-110592137964413L), false)) {
                                    fuse.setAdid(LogStringTable.lookup(-110617907768189L) + fuse.getAdid());
                                }
                            }
                            // Privacy preferences are set each time an ad id and a session are
                            // both present, before either load path runs.
                            MobileFuse.setPrivacyPreferences(new MobileFusePrivacyPreferences.Builder()
                                    .setSubjectToCoppa(false)
                                    .setUsPrivacyConsentString(LogStringTable.lookup(-110643677571965L)).build());
                            // If the SDK is already set up, the banner loads now. Otherwise init
                            // is called with a callback that holds the banner.
                            if (SkipConfig.initialized) {
                                fuse.createAndLoadBanner();
                            } else {
                                MobileFuse.init(fuse.getActivity(), companion.getInstance().session != null ? "YOUR_MOBILEFUSE_APP_KEY" : nullValue, new SdkInitCallback(fuse));
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    RewardedCustom custom = (RewardedCustom) OooO0o;
                    Intrinsics.checkNotNullParameter(custom, LogStringTable.lookup(-67522205920125L));
                    // The same empty-id rule as the banner: the ad is loaded directly through the
                    // loader, with no cache lookup.
                    if (TextUtils.isEmpty(custom.getAdid())) {
                        LogStringTable.lookup(-67552270691197L);
                        AdSession session = SkipConfig.companion.getInstance().session;
                        custom.getLoader().loadAd(custom.getRequest());
                    } else {
                        // One error action is passed twice: once inside the message action and
                        // once as fetch's own error argument. Both failure paths therefore lead to
                        // the same handler.
                        RewardedCustomErrorAction errorAction = new RewardedCustomErrorAction(custom);
                        PlatformMessageCache.instance.fetch(custom.getAdid(), new RewardedCustomMessageAction(custom, errorAction), errorAction);
                    }
                    return;
                }
            case 3:
                {
                    AlarmService alarmService = (AlarmService) OooO0o;
                    Intrinsics.checkNotNullParameter(alarmService, "this$0");
                    // Raise the player volume step by step, two seconds apart.
                    try {
                        // The player field is read again before each step, so a player cleared in
                        // the meantime is skipped. Volume goes 0.1, 0.5, 0.7, 0.9 and then 1.0
                        // over about eight seconds.
                        MediaPlayer firstPlayer = alarmService.mediaPlayer;
                        if (firstPlayer != null) {
                            firstPlayer.setVolume(0.1f, 0.1f);
                        }
                        // Each sleep blocks the running thread for two seconds. Running this mode
                        // on the main thread would freeze it for about eight seconds.
                        Thread.sleep(2000L);
                        MediaPlayer secondPlayer = alarmService.mediaPlayer;
                        if (secondPlayer != null) {
                            secondPlayer.setVolume(0.5f, 0.5f);
                        }
                        Thread.sleep(2000L);
                        MediaPlayer thirdPlayer = alarmService.mediaPlayer;
                        if (thirdPlayer != null) {
                            thirdPlayer.setVolume(0.7f, 0.7f);
                        }
                        Thread.sleep(2000L);
                        MediaPlayer fourthPlayer = alarmService.mediaPlayer;
                        if (fourthPlayer != null) {
                            fourthPlayer.setVolume(0.9f, 0.9f);
                        }
                        Thread.sleep(2000L);
                        MediaPlayer fifthPlayer = alarmService.mediaPlayer;
                        if (fifthPlayer != null) {
                            fifthPlayer.setVolume(1.0f, 1.0f);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 4:
                {
                    RewardedAdState state = (RewardedAdState) this.OooO0o;
                    FullPromoDialog dialog = state.loadingDialog;
                    // After dismissal the dialog reference is cleared, so running this again does
                    // not touch the dialog.
                    if (dialog != null) {
                        dialog.dismissSafely();
                        state.loadingDialog = null;
                    }
                    Thread thread = state.loadThread;
                    // Only a loader thread that is still alive is interrupted and cleared. A
                    // thread that has finished keeps its reference.
                    if (thread != null && thread.isAlive()) {
                        state.loadThread.interrupt();
                        state.loadThread = null;
                    }
                    // The listener is called last, after the dialog and thread are handled. It is
                    // not cleared, so each run calls it again.
                    oOOO00o0 rewardListener = state.rewardListener;
                    if (rewardListener != null) {
                        rewardListener.call();
                    }
                    return;
                }
            case 5:
                MobileFuseRewardedAd.OooO00o((MobileFuseRewardedAd) OooO0o);
                return;
            case 6:
                LoadModuleDecoratorTimeout.OooO00o((LoadOperationState) OooO0o);
                return;
            case 7:
                PlayerControlView.OooO0OO((PlayerControlView) OooO0o);
                return;
            case 8:
                e.OooO00o((e) OooO0o);
                return;
            // Every mode not listed above, including negative values, reaches this branch and
            // treats the target as an MRAID rewarded activity.
            default:
                ((MraidRewardedActivity) OooO0o).handleBackClickability();
                return;
        }
    }

    /**
     * Nothing checks that the mode matches the target's type; the caller must keep that pairing.
     */
    public OooO00o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }
}
