/*
 * Runs one action on a stored target, chosen by kind, whenever the Runnable is executed. Kind 0
 * stops a service, 1 either loads a MobileFuse rewarded ad directly or first applies test and
 * privacy settings and initialises the SDK, 2 closes a dialog activity with a slide-out animation,
 * and the rest delegate to static helpers. A target whose type does not match kind fails at the
 * cast.
 */
package app.dispatch;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import app.network.AdConfigProvider;

import kotlin.text.StringsKt;

import android.app.Service;
import android.text.TextUtils;

import com.common.livelibs.services.SyncDataInnerService;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMobileFuse;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMobileFuse.SdkInitCallback;
import com.fentavel.muse.pad.bit.ui.dialog.SongLoveDialog;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.unity3d.services.banners.view.ScarBannerContainer;

/**
 * Kind picks the target type: 0 SyncDataInnerService, 1 RewardedMobileFuse, 2
 * SongLoveDialog, 3 ScarBannerContainer, any other
 * io.bidmachine.media3.ui.OooOo00_2.
 */
public final class TaskRunner implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Service service = (SyncDataInnerService) target;
                    // stopSelf without a start id stops the service even if other start requests
                    // are pending.
                    service.stopSelf();
                    return;
                }
            case 1:
                {
                    RewardedMobileFuse fuse = (RewardedMobileFuse) target;
                    // TextUtils.isEmpty is true for null or "", so a missing ad id skips all SDK
                    // setup and asks the loader to load the stored request instead.
                    if (TextUtils.isEmpty(fuse.getAdid())) {
                        LogStringTable.decode(-72560202558333L);
                        AdSession session = SkipConfig.Companion.getInstance().session;
                        fuse.getLoader().loadAd(fuse.getRequest());
                    } else {
                        SkipConfig.Companion companion = SkipConfig.Companion;
                        // Without a session, a non-empty ad id leads to nothing at all: no
                        // settings are applied and no ad is requested.
                        if (companion.getInstance().session != null) {
                            AdSession session = companion.getInstance().session;
                            // The session is cast to AdConfigProvider to read the test-mode flag,
                            // so a session of another type throws ClassCastException here.
                            boolean testMode = ((AdConfigProvider) session).isTestMode();
                            String appId = null;
                            if (testMode) {
                                MobileFuseSettings.setTestMode(true);
                                // The prefix is added only when the id does not already start with
                                // it, compared case-sensitively since the flag is false, so
                                // repeated runs do not stack it.
                                if (!StringsKt.startsWith(fuse.getAdid(), LogStringTable.decode(-72701936479101L), false)) {
                                    fuse.setAdid(LogStringTable.decode(-72727706282877L) + fuse.getAdid());
                                }
                            }
                            // Privacy preferences are set on every run that reaches here, before
                            // either the load or the init path, with COPPA marked as not applying.
                            MobileFuse.setPrivacyPreferences(new MobileFusePrivacyPreferences.Builder()
                                    .setSubjectToCoppa(false)
                                    .setUsPrivacyConsentString(LogStringTable.decode(-72753476086653L)).build());
                            // the SDK is initialised only once; later loads go straight to the ad request
                            if (SkipConfig.initialized) {
                                fuse.loadAd();
                            } else {
                                // On this path no ad is requested directly; init gets the fuse's
                                // activity and an SdkInitCallback that wraps the fuse.
                                MobileFuse.init(fuse.getActivity(),
                                        companion.getInstance().session != null ? "YOUR_MOBILEFUSE_APP_ID" : appId,
                                        new SdkInitCallback(fuse));
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    SongLoveDialog dialog = (SongLoveDialog) target;
                    dialog.finish();
                    // Called right after finish, this replaces the exit transition with no_anim
                    // for the entering screen and dialog_out_to_bottom for the closing one.
                    dialog.overridePendingTransition(R.anim.no_anim, R.anim.dialog_out_to_bottom);
                    return;
                }
            case 3:
                ScarBannerContainer.OooO00o((ScarBannerContainer) target);
                return;
            // Any kind other than 0 to 3 lands here, so target must then be an
            // io.bidmachine.media3.ui.OooOo00_2.
            default:
                io.bidmachine.media3.ui.OooOo00_2.OooO00o((io.bidmachine.media3.ui.OooOo00_2) target);
                return;
        }
    }
}
