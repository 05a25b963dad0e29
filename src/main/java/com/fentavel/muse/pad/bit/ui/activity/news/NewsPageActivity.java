/*
 * Shows one news article passed in the intent, a list of related items below it, and a full-screen
 * ad load for the "news_details" placement. onActivityCreate fills the header from the intent's
 * item, gives the related adapter a NewsPageListener for clicks, and subscribes NewsPageSubscriber
 * to NewsCache.getNewsList(). onDestroy disposes any stored subscription and releases the ad
 * loader and both native ad controllers. onResume releases the native ads when
 * App.isAbVariantThree() is true.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.handlers.NewsPageListener;
import app.news.NewsCache;
import app.ui.news.NewsPageSubscriber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.applovin.impl.sdk.nativeAd.OooO00o_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.ui.activity.news.adapter.NewsAdapter;
import com.fentavel.muse.pad.bit.utils.LoadFullUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.NativeAdState;

import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.base.BaseActivity;

public class NewsPageActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0 ;
    public RelativeLayout bottomAdLayout;
    public NativeAdState topAdController, bottomAdController;
    public LoadFullUtils loadUtils;
    public boolean loaded;
    public NewsAdapterBeans newsBean;
    public RecyclerView relatedList;
    public TextView headlineView, sourceView, timeView, dateView, authorView;
    public CardView adCard;
    public TextView adBodyView, adTitleView, adActionView;
    public ImageView coverImage;
    public NestedScrollView contentScroll;
    public View shareRow;
    public Disposable disposable;
    public NewsAdapter relatedAdapter;
    /**
     * Shared by reference with relatedAdapter and empty when the adapter is created.
     */
    public ArrayList relatedItems = new ArrayList();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // The item opened from a list; up to five other cached items follow it as related news.
        setContentView(R.layout.activity_news_page);
        // The item arrives as a Serializable extra under "data". If it is missing, the header
        // views keep their layout contents, but the related list and the ad still load.
        newsBean = (NewsAdapterBeans) getIntent().getSerializableExtra("data");
        coverImage = findViewById(R.id.news_page_pic);
        headlineView = findViewById(R.id.news_page_title);
        sourceView = findViewById(R.id.news_page_source);
        authorView = findViewById(R.id.news_page_author);
        dateView = findViewById(R.id.news_page_date);
        relatedList = findViewById(R.id.news_page_related);
        if (newsBean != null) {
            headlineView.setText(newsBean.getTitle());
            sourceView.setText(newsBean.getSource());
            authorView.setText(String.format("by: %s", newsBean.getAuthor()));
            // publishedAt is read as epoch milliseconds and shown with pattern yyyy.MM.dd: a
            // four-digit year, then a two-digit month and day, separated by dots.
            dateView.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(newsBean.getPublishedAt())));
            // Unlike the popup panel, there is no empty-URL check here; image_fallback is shown
            // while loading.
            Glide.with(this).load(newsBean.getUrlToImage()).apply(RequestOptions.placeholderOf(R.drawable.image_fallback)).into(coverImage);
        }
        // Mode 1 is passed here, while the news list passes 0. Clicks on related items go to
        // NewsPageListener.
        relatedAdapter = new NewsAdapter(this, relatedItems, 1);
        relatedAdapter.newsClickListener = new NewsPageListener(this);
        relatedList.setLayoutManager(new LinearLayoutManager(this));
        relatedList.setAdapter(relatedAdapter);
        NewsCache.getNewsList().subscribe(new NewsPageSubscriber(this));
        loadUtils = new LoadFullUtils();
        // The loader is kept in loadUtils so onDestroy can release it.
        loadUtils.loadAndShow(this, "news_details", new OooO00o_2(this, 1));
    }


    @Override
    public final void onDestroy() {
        // Disposed only if a subscription was stored in the field and is still live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (loadUtils != null) {
            loadUtils.release();
            loadUtils = null;
        }
        AdDisplayUtils.releaseNativeAd(topAdController);
        AdDisplayUtils.releaseNativeAd(bottomAdController);
        // An exception from super.onDestroy is logged instead of thrown; all ad resources have
        // already been released by then.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same per-resume release as the news list: under this variant both native ads are
        // released whenever the page resumes.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseNativeAd(topAdController);
            AdDisplayUtils.releaseNativeAd(bottomAdController);
        }
    }

}
