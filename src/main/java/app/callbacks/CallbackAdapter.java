package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.dialog.OpenSubscribeDialog;

import java.util.List;

import app.news.NewsCache;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One callback object for two screens: the news list's pull-to-refresh (NewsActivity) and the
 * price-ready callback of the open-subscribe dialog's billing (OpenSubscribeDialog).
 */
public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, Action0 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Reloads the news list (from the cache while it is fresh) in place of the rows shown, then
     * ends the refresh indicator. Errors only end the indicator.
     */
    @Override
    public final void onRefresh() {
        NewsActivity activity = (NewsActivity) this.target;
        NewsCache.getNewsList().subscribe(new Consumer<List>() {
            @Override
            public void accept(List list) {
                if (activity.isDestroyed()) return;
                activity.newsItems.clear();
                activity.newsItems.addAll(list);
                activity.newsAdapter.notifyDataSetChanged();
                activity.refreshLayout.setRefreshing(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                if (!activity.isDestroyed()) {
                    activity.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Prices are stored once billing has queried them; the terms text shows the yearly price, so it
     * is built again.
     */
    @Override
    public final void call() {
        OpenSubscribeDialog dialog = (OpenSubscribeDialog) this.target;
        dialog.termsText.setText(dialog.buildSubscribeText());
    }
}
