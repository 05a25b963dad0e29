package app.ui.news;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentavel.muse.pad.bit.ui.activity.news.DrumActivity;

public final class NewsWebViewClient extends WebViewClient {

    public final DrumActivity activity;

    public NewsWebViewClient(DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The progress bar is hidden after each finished page; a null progressBar is skipped.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
