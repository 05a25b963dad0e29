/*
 * Runnable that reruns BannerScaleHelper.updateScale on its stored helper, so the scaling can be
 * redone later from a posted task.
 */
package app.guide;

import com.fentavel.muse.pad.bit.ui.activity.guide.BannerScaleHelper;

/**
 * Re-applies the banner scaling.
 */
public final class BannerRefreshTask implements Runnable {
    public final BannerScaleHelper helper;

    public BannerRefreshTask(BannerScaleHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        BannerScaleHelper.updateScale(this.helper);
    }
}
