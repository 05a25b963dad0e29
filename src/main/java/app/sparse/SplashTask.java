/*
 * Runnable that does one of three jobs, chosen by the type code. Type 0 prepares the splash open
 * ad: it creates the activity's OpenAdState if needed, fills in placement, container and close
 * callback, and either shows the ad at once or defers a task until the app is initialized. It
 * always schedules SplashCheckTask type 0, which reads the same state later. Type 1 plays a Lottie
 * animation, and any other type calls a static helper on a DownloadHelper.
 */
package app.sparse;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.sdk.ad.OooO_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.OpenAdState;

public final class SplashTask implements Runnable
{
    public final int type;
    /**
     * A SplashActivity, LottieAnimationView or DownloadHelper, depending on type; run casts
     * without checking.
     */
    public final Object target;

    public SplashTask(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch(this.type) {
        case 0: 
            SplashActivity splashActivity = (SplashActivity)target;
            // Created lazily, so an existing state object is reused, and its fields below are
            // overwritten on each run.
            if(splashActivity.openAdState == null) {
                splashActivity.openAdState = new OpenAdState();
            }

            OpenAdState adState = splashActivity.openAdState;
            RelativeLayout relativeLayout = splashActivity.rootLayout;
            OooO_2 closeCallback = new OooO_2(splashActivity, 1);
            adState.placement = "appopen";
            adState.container = relativeLayout;
            adState.closeCallback = closeCallback;
            // Cleared on each run, even when an earlier run had already loaded an ad.
            adState.loaded = false;
            // The ad is only shown once App.initialized is true; before that, the deferred task
            // runs instead.
            if(App.initialized) {
                AdDisplayUtils.showOpenAd(splashActivity, adState);
            }
            else {
                // Waits 300 ms less than the first test delay, with at least 300 ms. For example,
                // a delay of 1000 gives 700 ms, and a delay of 500 gives 300 ms.
                splashActivity.mainHandler.postDelayed(new com.applovin.exoplayer2.ui.OooOO0o_2(splashActivity, 2), Math.max(AbTestUtils.getDelayValue(0) - 300, 300));
            }

            // Check later whether the open ad can be shown
            splashActivity.mainHandler.postDelayed(new SplashCheckTask(splashActivity, 0), AbTestUtils.getDelayValue(0));
            return;
        case 1: 
            ((LottieAnimationView)target).playAnimation();
            return;
        default: 
            DownloadHelper.OooO0Oo(((DownloadHelper)target));
            return;
        }
    }
}
