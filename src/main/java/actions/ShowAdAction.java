package actions;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.DrumActivity;

import app.ui.news.NewsWebViewClient;

/**
 * Run once the news page's full-screen ad is done or skipped: the page is then loaded into the
 * web view, its links stay in it, and the loading view goes away.
 */
public final class ShowAdAction implements Action0 {
    public final DrumActivity activity;

    public ShowAdAction(DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        if (activity.isFinishing() || activity.isDestroyed() || activity.webView == null) {
            return;
        }
        activity.loaded = true;
        activity.webView.setWebViewClient(new NewsWebViewClient(activity));
        activity.webView.loadUrl(activity.pageUrl);
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.GONE);
        }
    }
}
