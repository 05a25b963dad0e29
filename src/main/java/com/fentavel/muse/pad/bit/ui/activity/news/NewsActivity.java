/*
 * Lists cached news in a vertical RecyclerView and shows a native ad once at least one item has
 * arrived. bindViews wires the buttons, the swipe-refresh handler and the adapter, which shares
 * the newsItems list, then subscribes to NewsCache.getNewsList(). onNext appends to that list and
 * refreshes the adapter, and onError shows the error view. The subscription and the native ad are
 * released in onDestroy, and onResume also releases the ad when App.isAbVariantThree() is true.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import resource.transcode.RewardedEarnedTask;

import app.callbacks.CallbackAdapter;

import app.main.handlers.OpenNewsFeedListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.impl.ps;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.news.adapter.NewsAdapter;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsCache;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.NativeAdState;

import app.stat.EventReporter;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class NewsActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0 ;
    public RecyclerView newsList;
    public SwipeRefreshLayout refreshLayout;
    public View contentView, loadingView, errorView;
    public View backButton, moreButton;
    public NativeAdState nativeAdController;
    /**
     * Raw list shared by reference with newsAdapter. It is only appended to, so each onNext adds
     * after the earlier items.
     */
    public ArrayList newsItems = new ArrayList();
    public RelativeLayout adLayout;
    public Disposable disposable;
    public NewsAdapter newsAdapter;

    @Override
    public final void onAfterInit() {
        Window window = getWindow();
        // 清除 FLAG_TRANSLUCENT_STATUS
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clears any system UI hiding flags on the decor view, so the status bar is shown normally
        // above the content.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_news;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        contentView = findViewById(R.id.news_content);
        loadingView = findViewById(R.id.loading_progress);
        errorView = findViewById(R.id.tv_error);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ps(this, 1));
        moreButton = findViewById(R.id.tv_open_pro);
        moreButton.setOnClickListener(new OpenNewsFeedListener(this));
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        newsList = findViewById(R.id.lv_news_card);
        // Built on the same list object that onNext fills, so notifyDataSetChanged is enough to
        // show new items.
        newsAdapter = new NewsAdapter(this, newsItems, DEFAULT_MODE);
        newsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newsList.setAdapter(newsAdapter);
        refreshLayout.setColorSchemeColors(Color.BLUE);
        refreshLayout.setOnRefreshListener(new CallbackAdapter(this));

        // ad layout
        LinearLayout topAdContainer = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.ad_panel_feeds_native, null).findViewById(R.id.ad_banner);
        // The panel is inflated without a parent; the native ad controller later attaches to
        // adLayout inside it.
        adLayout = topAdContainer.findViewById(R.id.layout_native_ad_video);
        String eventName = "news_tab";
        // Reports a display of the news tab page each time the views are bound.
        EventReporter.reportEventWithTwoParams("normal_page", eventName, "page", "interaction", "display");

        NewsCache.getNewsList().subscribe(new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so onDestroy can cancel the stream.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Object o) {
                List list = (List) o;
                // Results can arrive after the activity is gone; this check avoids touching its
                // views then.
                if (!isDestroyed()) {
                    newsItems.addAll(list);
                    contentView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    newsAdapter.notifyDataSetChanged();
                    // An empty result still reveals the content area but shows no ad. The
                    // controller is created once and reused; each later non-empty emission
                    // attaches the layout and requests an ad again.
                    if (newsItems != null && newsItems.size() > 0) {
                        // show native ad
                        if (nativeAdController == null) {
                            nativeAdController = new NativeAdState();
                        }
                        nativeAdController.attachLayout(adLayout);
                        AdDisplayUtils.showNativeAd(NewsActivity.this, nativeAdController, new RewardedEarnedTask(NewsActivity.this, 1));
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // On failure the spinner is replaced by the error text, and contentView keeps its
                // layout visibility.
                if (!isDestroyed()) {
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops later callbacks from reaching this instance. releaseNativeAd is
        // called whether or not an ad was shown, so nativeAdController may be null here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        AdDisplayUtils.releaseNativeAd(nativeAdController);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Under this variant the native ad is released on every resume. The controller field is
        // not cleared, so a later emission can attach and show again.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseNativeAd(nativeAdController);
        }
    }
}
