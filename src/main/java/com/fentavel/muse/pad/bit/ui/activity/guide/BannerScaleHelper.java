/*
 * Keeps the paging state of a banner RecyclerView and shapes how its items look while scrolling.
 * scrollToPage jumps to a page with a 45 dp offset, resets scrollOffset, records the page in
 * currentPosition, reports the selection to the list and posts a BannerRefreshTask. updateScale
 * combines currentPosition, scrollOffset and itemSize with the snap position found by the inner
 * snap helper. It uses them to shrink and fade the centred item while growing its neighbours.
 * Setting snapDisabled turns snapping off.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide;

import app.util.DensityUtils;
import app.guide.BannerRefreshTask;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.BannerRecyclerView;

public final class BannerScaleHelper {
    public Context context;
    public BannerRecyclerView recyclerView;
    public int itemSize;
    public int cardOffset;
    /**
     * findSnapPosition asks this helper which child is currently snapped.
     */
    public CardLinearSnapHelper snapHelper = new CardLinearSnapHelper();
    public int pendingIndex;
    public int lastIndex;
    /**
     * Page last set by scrollToPage; updateScale treats scrollOffset as pixels scrolled away from
     * this page, and scrollToPage resets it to 0.
     */
    public int currentPosition;
    public int scrollOffset;

    public class CardLinearSnapHelper extends LinearSnapHelper {
        /**
         * When true, every snap distance is zero, so a scroll ends where it stops instead of
         * settling on an item.
         */
        public boolean snapDisabled = false;
        /**
         * Reused result array: it is zeroed in place while snapping is disabled and otherwise
         * replaced by the parent's result.
         */
        public int[] distance = {0,0};

        @Override
        public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View view) {
            if (snapDisabled) {
                distance[0] = 0;
                distance[1] = 0;
            } else {
                distance = super.calculateDistanceToFinalSnap(layoutManager, view);
            }

            return distance;
        }
    }

    // Scales and fades the snapped item and its neighbours by how far the list has scrolled
    public static void updateScale(BannerScaleHelper bannerScaleHelper) {
        // Skipped while itemSize is 0, because the fraction below divides by it.
        if (bannerScaleHelper.itemSize != 0) {
            int snapPosition = bannerScaleHelper.findSnapPosition();
            if (snapPosition != -1) {
                // How far, as a fraction of one item, the list sits from the snapped item, floored
                // at 0.0001: with itemSize 300, currentPosition 2, snapPosition 3 and scrollOffset
                // 240 it is |240 - 300| / 300 = 0.2.
                float fraction = (float) Math.max((Math.abs(bannerScaleHelper.scrollOffset - ((snapPosition - bannerScaleHelper.currentPosition) * bannerScaleHelper.itemSize)) * 1.0d) / bannerScaleHelper.itemSize, 1.0E-4d);
                // Neighbours are looked up only inside the adapter range, and findViewByPosition
                // can still return null for items not laid out, hence the null checks below.
                View previousView = snapPosition > 0 ? bannerScaleHelper.recyclerView.getLayoutManager().findViewByPosition(snapPosition - 1) : null;
                View snappedView = bannerScaleHelper.recyclerView.getLayoutManager().findViewByPosition(snapPosition);
                View nextView = snapPosition < bannerScaleHelper.recyclerView.getAdapter().getItemCount() - 1 ? bannerScaleHelper.recyclerView.getLayoutManager().findViewByPosition(snapPosition + 1) : null;
                if (previousView != null) {
                    previousView.setScaleY((fraction * 0.100000024f) + 0.9f);
                    previousView.setAlpha((fraction * 0.3f) + 0.7f);
                }
                if (snappedView != null) {
                    // With fraction 0.2 the snapped item gets scaleY 0.98 and alpha 0.94, while
                    // each neighbour gets scaleY 0.92 and alpha 0.76; at fraction 1 these swap to
                    // 0.9 and 0.7 against 1.0.
                    snappedView.setScaleY((-0.100000024f * fraction) + 1.0f);
                    snappedView.setAlpha((-0.3f * fraction) + 1.0f);
                }
                if (nextView != null) {
                    nextView.setScaleY((0.100000024f * fraction) + 0.9f);
                    nextView.setAlpha((fraction * 0.3f) + 0.7f);
                }
            }
        }
    }

    public final int findSnapPosition() {
        // Returns 0 when there is no layout manager or no snapped child, so callers get position 0
        // in that case.
        if (recyclerView.getLayoutManager() == null || snapHelper.findSnapView(recyclerView.getLayoutManager()) == null) {
            return 0;
        }
        View findSnapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        return findSnapView == null ? 0 : recyclerView.getLayoutManager().getPosition(findSnapView);
    }

    public final void scrollToPage(int position) {
        if (recyclerView != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, DensityUtils.dpToPx(context, 45));
            scrollOffset = 0;
            currentPosition = position;
            // Scroll state is reset before notifying, so listeners and the posted task see the new
            // page.
            recyclerView.dispatchOnPageSelected(position);
            recyclerView.post(new BannerRefreshTask(this));
        }
    }
}
