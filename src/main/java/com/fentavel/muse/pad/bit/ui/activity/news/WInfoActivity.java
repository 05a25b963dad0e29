/*
 * Loads the page given by the "url" extra into a WebView, keeping followed links in that WebView,
 * hiding the progress bar once a page finishes and treating a toolbar tap as back.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fentavel.muse.pad.bit.R;

import org.apache.commons.base.BaseActivity;

public class WInfoActivity extends BaseActivity {

    public WebView webView;
    public View toolbar;
    public ProgressBar progressBar;

    public String            url;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null){
            url = intent.getStringExtra("url");
            if(url == null){
                finish();
            }
        }
        setContentView(R.layout.activity_winfo);
        initViews();
        // Loading follows initViews, so the WebViewClient is in place before the first page
        // starts.
        webView.loadUrl(url);

    }

    public final void initViews() {
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The null check covers a layout without a progressBar; later pages finishing just
                // set GONE again.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
