/*
 * Keeps a BannerScaleHelper in step with a BannerRecyclerView's scrolling. Each horizontal scroll
 * delta is added to the helper's scrollOffset and triggers a rescale. When scrolling stops with no
 * snap distance left, the offset is cleared and the settled position is stored and reported as the
 * selected page.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.BannerRecyclerView;

public final class BannerScrollListener extends RecyclerView.OnScrollListener {
    @NonNull
    public final BannerScaleHelper scaleHelper;
    @NonNull
    public final BannerRecyclerView recyclerView;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Snapping stays off while idle at position 0 or at itemCount - 2. With the two banner
            // images GuideActivity supplies, itemCount - 2 is also 0, so both checks match the
            // same position.
            scaleHelper.snapHelper.snapDisabled = scaleHelper.findSnapPosition() == 0 ||
                    scaleHelper.findSnapPosition() == this.recyclerView.getAdapter().getItemCount() - 2;
            final int[] snapDistance = scaleHelper.snapHelper.distance;
            // Only when both entries of the snap helper's distance are zero is the page treated as
            // settled, so no selection is sent while a snap is still pending.
            if (snapDistance[0] == 0 && snapDistance[1] == 0) {
                this.scaleHelper.scrollOffset = 0;
                this.scaleHelper.currentPosition = this.scaleHelper.findSnapPosition();
                this.recyclerView.dispatchOnPageSelected(this.scaleHelper.currentPosition);
            }
        } else {
            // Any non-idle state, such as dragging or settling, turns snapping back on, undoing
            // the idle-time disable above.
            this.scaleHelper.snapHelper.snapDisabled = false;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Callbacks with only vertical movement leave the offset and scale untouched.
        if (dx != 0) {
            this.scaleHelper.scrollOffset += dx;
            BannerScaleHelper.updateScale(this.scaleHelper);
        }
    }

    public BannerScrollListener(@NonNull BannerScaleHelper scaleHelper, @NonNull BannerRecyclerView recyclerView) {
        this.scaleHelper = scaleHelper;
        this.recyclerView = recyclerView;
    }
}
