/*
 * Binds news entries into item_news rows, where each row holds two containers and only one is
 * shown. Entries that are NewsAdapterBeansWithAd have their stored ad view moved into the row's
 * container. Every other entry fills the normal container with publisher, title, author, a
 * formatted date and a picture loaded by Glide, and gets a click listener that receives this
 * adapter, the item and the holder. Glide uses context, while mode, callback and newsClickListener
 * are only stored here.
 */
package com.fentavel.muse.pad.bit.ui.activity.news.adapter;

import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.request.RequestOptions;

import app.skin.NewsItemClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.ui.activity.news.beans.NewsAdapterBeansWithAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsAdapter extends BaseQuickAdapter<NewsAdapterBeans, BaseViewHolder> {
    public Callback callback;
    public OnNewsClickListener newsClickListener;
    public Context context;
    public int mode;

    public NewsAdapter(Context context, @Nullable List<NewsAdapterBeans> newsResults, int mode) {
        super(R.layout.item_news, newsResults);
        this.context = context;

        this.mode = mode;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, NewsAdapterBeans item) {
        NewsAdapterBeans mItem = item;

        if (mItem instanceof NewsAdapterBeansWithAd) {
            NewsAdapterBeansWithAd ad = (NewsAdapterBeansWithAd) mItem;
            ((LinearLayout)helper.getView(R.id.container)).removeAllViews();
            try {
                // A view can have only one parent, so the ad view is taken off its previous parent
                // before addView. removeAllViews clears every child of that parent, not only the
                // ad. If anything here throws, such as the cast when the parent is not a
                // LinearLayout, the error is ignored and addView still runs.
                ViewGroup parent = (LinearLayout)ad.getAdView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception ignore) {

            }
            ((LinearLayout)helper.getView(R.id.container)).addView(((NewsAdapterBeansWithAd) mItem).getAdView());

            // Both containers get their visibility on every bind, because the same holder is
            // reused for ad rows and news rows.
            helper.getView(R.id.container).setVisibility(View.VISIBLE);
            helper.getView(R.id.normal_container).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.normal_container).setVisibility(View.VISIBLE);
            helper.getView(R.id.container).setVisibility(View.GONE);

            helper.setText(R.id.news_item_publisher, mItem.getSource());
            helper.setText(R.id.news_item_title, mItem.getTitle());
            helper.setText(R.id.news_item_author, String.format("by: %s", mItem.getAuthor()));

            // getPublishedAt is read as epoch milliseconds in the device's time zone. For example,
            // a value of 0 shows as 1970.01.01 in a UTC zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mItem.getPublishedAt());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            helper.setText(R.id.news_item_date,  simpleDateFormat.format(calendar.getTime()));
            

            // The URL is wrapped in a GlideUrl with an empty header set. If building it or
            // starting the load throws, the error is printed and the picture view keeps whatever
            // it showed before.
            LazyHeaders.Builder headerSetBuilder = new LazyHeaders.Builder();
            try {
                GlideUrl headersUrl = new GlideUrl(mItem.getUrlToImage(), headerSetBuilder.build());
                Glide.with(context)
                        .load(headersUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.image_fallback))
                        .into((ImageView) helper.getView(R.id.news_item_pic));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener is set again on every bind so that a reused row opens the item bound to
            // it now, not a stale one.
            helper.getView(R.id.news_item_whole).setOnClickListener(new NewsItemClickListener(this, mItem, helper));
        }
    }

    public interface Callback {

    }

    /**
     * Told when a news item is opened from this list.
     */
    public interface OnNewsClickListener {
    }
}
