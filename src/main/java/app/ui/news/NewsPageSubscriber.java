/*
 * An Rx observer for a list of related news items. It stores its disposable on the activity,
 * shuffles the list, and appends up to five items. It then inflates a banner layout and shows a
 * native ad in it through a controller that is created once and reused. Finally it refreshes the
 * related adapter. Errors and completion are ignored.
 */
package app.ui.news;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.NativeAdState;
import app.main.handlers.AdInsertCallback;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class NewsPageSubscriber implements Observer {

    public final NewsPageActivity activity;

    public NewsPageSubscriber(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
        // Keeping the Disposable on the activity lets the activity cancel the subscription.
        activity.disposable = d;
    }

    @Override
    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Object items) {
        List relatedNews = (List) items;
        // shuffle reorders the emitted list in place, so the five taken are a random pick: eight
        // items add five, and three items add all three.
        Collections.shuffle(relatedNews);
        if (!relatedNews.isEmpty()) {
            // addAll appends, so a second emission adds more items to those already present.
            activity.relatedItems.addAll(relatedNews.subList(0, Math.min(5, relatedNews.size())));

            // The layout is inflated without a parent, and only the container and its content view
            // are kept.
            LinearLayout adViewContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_ads_banner_app, null, false)
                    .findViewById(R.id.adViewContainer);
            activity.bottomAdLayout = (RelativeLayout) adViewContainer.findViewById(R.id.content_view);

            // The controller is created only on the first non-empty emission and is reused after
            // that, each time attached to the newly inflated layout.
            if (activity.bottomAdController == null) {
                activity.bottomAdController = new NativeAdState();
            }
            activity.bottomAdController.attachLayout(activity.bottomAdLayout);

            AdDisplayUtils.showNativeAd(activity, activity.bottomAdController, new AdInsertCallback(this));
            activity.relatedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
