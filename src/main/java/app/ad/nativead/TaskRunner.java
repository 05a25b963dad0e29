/*
 * Runs one of five jobs chosen by taskId, casting argument to the type that job expects. Id 0
 * starts a native ad load for a NativeAdmob, 1 inserts the built-in songs for a GuideActivity, 2
 * and 3 pass their argument to MobileFuse and to EventDispatcher.flushBatchFor, and every other id
 * goes to AdView. Each job returns right after it runs, so exactly one runs per call.
 */
package app.ad.nativead;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import analytics.dispatch.EventDispatcher;
import app.ui.listener.SongLoadCallback;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.platform.nativead.NativeAdmob;
import com.fentavel.muse.pad.bit.platform.nativead.NativeAdmob.Listener;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.SdkInitListener;

import io.bidmachine.rendering.ad.view.AdView;

/**
 * Class TaskRunner
 * <br>
 * 运行调度器
 */
public final class TaskRunner implements Runnable {

    /**
     * Picks the switch branch in run; ids other than 0 to 3 all fall to the default AdView branch.
     */
    public final int taskId;
    public final Object argument;

    public TaskRunner(Object arg, int taskId) {
        this.taskId = taskId;
        this.argument = arg;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0 : {
                NativeAdmob nativeAdmob = (NativeAdmob) argument;
                // TextUtils.isEmpty is true for both null and "", so either value sends the
                // request down the fallback loader path.
                if (!TextUtils.isEmpty(nativeAdmob.getAdid())) {
                    AdLoader.Builder builder1 = new AdLoader.Builder(nativeAdmob.getActivity(), nativeAdmob.getAdid());

                    // The loader result comes back on NativeAdLoader.onNativeAdLoaded, which
                    // renders the ad into the same NativeAdmob.
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(nativeAdmob);

                    builder1.forNativeAd(nativeAdLoader);

                    // Video ads begin muted because these options are applied to the loader before
                    // it is built.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                    builder1.withNativeAdOptions(adOptions);

                    AdLoader adLoaderResult = builder1.withAdListener(new Listener(nativeAdmob)).build();

                    // The load is asynchronous: run returns at once, and the result arrives later
                    // through the two callbacks registered on the builder.
                    adLoaderResult.loadAd(new AdRequest.Builder().build());
                } else {
                    LogStringTable.getString(-34652821203837L);
                    AdSession adSession0 = SkipConfig.Companion.getInstance().session;
                    // Without an ad id, the target's own loader is used with its own request.
                    nativeAdmob.getLoader().loadAd(nativeAdmob.getRequest());
                }
                return;
            }
            case 1 : {
                GuideActivity guideActivity = (GuideActivity) argument;
                // The callback is built with the same activity, which receives the outcome of the
                // insert.
                Song.insertInnerSong(guideActivity, new SongLoadCallback(guideActivity));
                return;
            }
            case 2: {
                SdkInitListener target = (SdkInitListener) argument;
                MobileFuse.OooO00o(target);
                return;
            }
            case 3: {
                EventDispatcher dispatcher = (EventDispatcher) argument;
                EventDispatcher.flushBatchFor(dispatcher);
                return;
            }
            default: {
                // Any id not matched above ends up here, so argument must be an AdView or the cast
                // throws.
                AdView.OooO0Oo((AdView) argument);
            }
        }
    }
}
