/*
 * Hosts a full-screen ad load for the "news_more" placement: creation starts LoadFullUtils with a
 * ShowAdAction bound to this activity, and destruction releases it.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import actions.ShowAdAction;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fentavel.muse.pad.bit.utils.LoadFullUtils;

import org.apache.commons.base.BaseActivity;

public class DrumActivity extends BaseActivity {
    public LoadFullUtils loadUtils;
    public WebView webView;
    public View loadingView;
    public String pageUrl;
    public ProgressBar progressBar;
    public boolean loaded;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        loadUtils = new LoadFullUtils();
        loadUtils.loadAndShow(this, "news_more", new ShowAdAction(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy and nulled, so a repeated call does nothing.
        if (loadUtils != null) {
            loadUtils.release();
            loadUtils = null;
        }
    }
}
