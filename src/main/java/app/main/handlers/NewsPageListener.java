package app.main.handlers;

import android.app.Activity;

import com.fentavel.muse.pad.bit.ui.activity.news.adapter.NewsAdapter;

/**
 * Set on a news page's related list: opening a related item replaces this page.
 */
public final class NewsPageListener implements NewsAdapter.OnNewsClickListener {
    public final Activity activity;

    public NewsPageListener(Activity activity) {
        this.activity = activity;
    }
}
