/*
 * Runs one of seven unrelated actions, chosen by an integer tag, so that one Runnable class can be
 * posted for several kinds of target. The constructor pairs a target with a tag. run() casts the
 * target to the type that tag expects, so a mismatched pair fails with ClassCastException only
 * when it runs. Tag 1 carries most of the logic: it checks the interstitial's ad id, sets
 * MobileFuse privacy and test mode, then either loads at once or starts the SDK first.
 */
package app.ad.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ads.crypto.SizeFormatter;
import app.task.worker.TileAnimation;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.platform.nativead.NativeInmobi;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.api.StatisticsApi;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMobileFuse;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.ui.activity.lession.LessionActivity;
import com.fentavel.muse.pad.bit.view.SwitchView;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import lighting.LightEffectUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AdPlatformRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 5 have their own cases; every other value, negatives
     * included, runs the default.
     */
    public final int type;
    /**
     * Held untyped. Each case casts it, so it must match the class its tag expects and must be
     * non-null wherever the case dereferences it.
     */
    public final Object target;

    public AdPlatformRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                NativeInmobi.loadNativeAd((NativeInmobi) this.target);
                return;
            case 1:
                FullMobileFuse fullMobileFuse = (FullMobileFuse) this.target;
                Intrinsics.checkNotNullParameter(fullMobileFuse, SizeFormatter.formatSize(1390844625472157626L));
                // With no ad id there is nothing to ask MobileFuse for, so the request goes
                // straight back to the loader instead.
                if (TextUtils.isEmpty(fullMobileFuse.adid)) {
                    L.log(SizeFormatter.formatSize(1390844586817451962L));
                    fullMobileFuse.loader.loadads(fullMobileFuse.request);
                    return;
                } else if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                } else {
                    StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
                    Intrinsics.checkNotNull(statisticsApi);
                    // In ad-debug mode the SDK is put in test mode, and the id gets a prefix
                    // unless it already contains a second formatted string.
                    if (statisticsApi.isAdDebug()) {
                        MobileFuseSettings.setTestMode(true);
                        String adid = fullMobileFuse.adid;
                        Intrinsics.checkNotNullExpressionValue(adid, SizeFormatter.formatSize(1390844470853334970L));
                        if (!StringsKt.contains(adid, SizeFormatter.formatSize(1390844457968433082L), false)) {
                            fullMobileFuse.adid = SizeFormatter.formatSize(1390844415018760122L) + fullMobileFuse.adid;
                        }
                    }
                    // Privacy preferences are set on every run, before either load path, so they
                    // apply whether the SDK is already started or about to be.
                    MobileFusePrivacyPreferences preferences = new MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(SizeFormatter.formatSize(1390844406428825530L)).build();
                    MobileFuse.setPrivacyPreferences(preferences);
                    // Once the shared init flag is set, the interstitial loads directly. Otherwise
                    // init starts and the ad is handed to its InitListener for the result.
                    if (StatManager.isMobileFuseInit) {
                        fullMobileFuse.loadInterstitial();
                        return;
                    }
                    Context context = fullMobileFuse.loader.getContext();
                    StatisticsApi statisticsApi2 = StatManager.getInstance().getStatisticsApi();
                    // The app key is read again, and it becomes null if the statistics API has
                    // been cleared since the check above.
                    MobileFuse.init(context, statisticsApi2 != null ? statisticsApi2.getMobileFuseAppKey() : null, new FullMobileFuse.InitListener(fullMobileFuse));
                    return;
                }
            case 2:
                SwitchView switchView = ((LessionActivity) this.target).colorSwitch;
                // Flips the lesson screen's colour switch to the opposite of its current state.
                switchView.setChecked(!switchView.isChecked());
                return;
            case 3:
                TileAnimation tileAnimation = (TileAnimation) this.target;
                LightEffectUtils lightEffectUtils = tileAnimation.grid;
                // Walks each row, then each column of that row. Rows may differ in length because
                // the bound is read per row. backgrounds must be at least as large in both
                // dimensions, or indexing throws. Example: a 2×3 grid with views[1][2] null sets
                // five backgrounds and skips one.
                int row = 0;
                while (true) {
                    if (row < lightEffectUtils.views.length) {
                        int column = 0;
                        while (true) {
                            View[][] viewArr = lightEffectUtils.views;
                            if (column < viewArr[row].length) {
                                View view = viewArr[row][column];
                                if (view != null) {
                                    view.setBackground(lightEffectUtils.backgrounds[row][column]);
                                }
                                column++;
                            } else {
                                row++;
                                break;
                            }
                        }
                    } else {
                        // This return is the only way out of the loop; it ends run() once row
                        // reaches views.length.
                        return;
                    }
                }
            case 4:
                ((LottieAnimationView) this.target).playAnimation();
                return;
            case 5:
                MRAIDView.OooO0OO((MRAIDView) this.target);
                return;
            default:
                FileLoader.OooO0O0((FileLoader) this.target);
                return;
        }
    }
}
