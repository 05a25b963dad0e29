/*
 * Puts the loaded native ad view into the related list and redraws the adapter.
 */
package app.main.handlers;

import android.view.ViewGroup;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.beans.NewsAdapterBeansWithAd;

import app.ui.news.NewsPageSubscriber;

/**
 * Once the news page's native ad has loaded, it joins the related news list as the third item.
 */
public final class AdInsertCallback implements Action0 {
    public final NewsPageSubscriber subscriber;

    public AdInsertCallback(NewsPageSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void call() {
        NewsPageActivity activity = subscriber.activity;
        // A destroyed page or a missing ad layout leaves the list untouched.
        if (activity.isDestroyed() || activity.bottomAdLayout == null) {
            return;
        }
        // A view can have only one parent, so the ad is detached from its current container before
        // the adapter places it in a row.
        if (activity.bottomAdLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) activity.bottomAdLayout.getParent()).removeView(activity.bottomAdLayout);
        }
        // The index is capped at the list size: with five items the ad goes in at index 2, with
        // one item at index 1, with none at 0.
        activity.relatedItems.add(Math.min(2, activity.relatedItems.size()), new NewsAdapterBeansWithAd(activity.bottomAdLayout));
        if (activity.relatedAdapter != null) {
            activity.relatedAdapter.notifyDataSetChanged();
        }
    }
}
