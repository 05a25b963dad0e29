/*
 * Runnable that does one of three jobs, chosen by the type code. Type 0 is the splash check that
 * SplashTask posts after the first delay. It reads the shared OpenAdState and, if an open ad
 * helper exists and the activity is still alive, shows the ad. If no helper exists, it either goes
 * to main after a failure or posts another AdRunnable retry. Type 1 starts a PadItem animation,
 * and any other type calls a static helper on the target view.
 */
package app.sparse;

import ads.tasks.AdRunnable;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.view.gameLesson.PadItem;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.OpenAdState;

public final class SplashCheckTask implements Runnable
{
    public final int type;
    /**
     * A SplashActivity, PadItem or end-card view, depending on type; run casts without checking.
     */
    public final Object target;

    public SplashCheckTask(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch(this.type) {
        case 0: {
                SplashActivity splashActivity = (SplashActivity)target;
                OpenAdState adState = splashActivity.openAdState;
                // Set before the checks below, which read it and clear it again just before
                // showing, so show() runs once per check.
                adState.closed = true;
                // Show the loaded open ad, otherwise go on to main or wait a little longer
                if(adState.openUtils != null) {
                    int state = AdDisplayUtils.STATE_IDLE;
                    if(!splashActivity.isDestroyed() && !splashActivity.isFinishing() && adState.openUtils != null) {
                        if(adState.closed && !splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                            adState.closed = false;
                            View container = adState.container;
                            if(container != null) {
                                // The container is revealed before show() is called.
                                container.setVisibility(View.VISIBLE);
                            }
                            adState.openUtils.show();
                        }
                        else {
                            Action0 action = adState.closeCallback;
                            if(action != null) {
                                action.call();
                            }
                        }
                    }
                    else {
                        // When the activity is finishing or destroyed, the ad is not shown and the
                        // close callback, if one was set, continues the flow instead.
                        Action0 action = adState.closeCallback;
                        if(action != null) {
                            action.call();
                        }
                    }
                }
                else if(adState.failed) {
                    // A failed load ends the splash at once, without waiting any longer.
                    splashActivity.goToMain();
                }
                else {
                    // The retry waits the gap between the two test delays, with at least 100 ms.
                    // For example, delays 5000 and 3000 give 2000 ms, and delays 3000 and 3000
                    // give 100 ms.
                    splashActivity.mainHandler.postDelayed(new AdRunnable(splashActivity, 2), Math.max(AbTestUtils.getDelayValue(1) - AbTestUtils.getDelayValue(0), 100));
                }
                return;
            }
        case 1: 
            PadItem.invokeRunStartAnim((PadItem)target);
            return;
        default: 
            HyBidEndCardView.OooO0o0(((HyBidEndCardView)target));
            return;
        }
    }
}
