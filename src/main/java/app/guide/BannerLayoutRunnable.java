package app.guide;

import app.util.DensityUtils;

import com.fentavel.muse.pad.bit.ui.activity.guide.BannerScaleHelper;

/**
 * Sizes the banner cards from the measured list width and scrolls to the pending item.
 */
public final class BannerLayoutRunnable implements Runnable {
    public final BannerScaleHelper helper;

    public BannerLayoutRunnable(BannerScaleHelper helper) {
        this.helper = helper;
    }

    /**
     * Before layout getWidth is 0, which would make the size negative. e.g. at 1080 px wide and 3x
     * density, 1080 - 270 = 810.
     */
    public void run() {
        this.helper.lastIndex = this.helper.recyclerView.getWidth();
        this.helper.cardOffset = this.helper.lastIndex - DensityUtils.dpToPx(this.helper.context, 90);
        this.helper.itemSize = this.helper.cardOffset;
        this.helper.recyclerView.smoothScrollToPosition(this.helper.pendingIndex);
        BannerScaleHelper.updateScale(this.helper);
    }
}
