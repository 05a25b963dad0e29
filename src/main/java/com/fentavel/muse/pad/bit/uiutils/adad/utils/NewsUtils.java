/*
 * Checks whether a news item can be offered by loading the image of the next unread cached item,
 * and writes a SharedPrefs timestamp once that image is ready. It also loads images into views,
 * takes the next unread item off the cache and reports two analytics events. canShow only peeks at
 * NewsCache while getNoShow pops it, so checking never consumes the item.
 */
package com.fentavel.muse.pad.bit.uiutils.adad.utils;

import com.bumptech.glide.request.RequestOptions;

import target.ResourceTarget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.news.NewsCache;

import app.stat.EventReporter;

import app.ads.crypto.StringDecoder;

public class NewsUtils {
    //判断是否可以显示，图片加载成功后回调
    public static void canShow(Context context, @NonNull Action0 callback) {
        // Peeking leaves the item in the cache for a later getNoShow.
        NewsAdapterBeans beans = NewsCache.peekUnreadNews();
        // Returns before any load while BeatActivity's static flag is set. The callback also never
        // runs when no item is cached or its image URL is empty.
        if (BeatActivity.activityVisible) return;
        if (beans != null && !TextUtils.isEmpty(beans.getUrlToImage())) {
            // The bitmap load is the readiness test: the callback runs only if the image actually
            // arrives.
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            builder = builder.load(beans.getUrlToImage());
            builder.into(new ResourceTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Object resource) {
                    // The callback runs before the timestamp is saved. The saved value is the
                    // current epoch time in milliseconds.
                    callback.call();
                    SharedPrefs.getInstance().putLong(StringDecoder.decode(-43843680745648L), System.currentTimeMillis());
                }
            });
        }
    }

    /**
     * The placeholder stays in the view until the URL loads, and Glide ties the request to the
     * activity's lifecycle.
     */
    public static void showImage(Activity activity, String url, Drawable placeholder, ImageView iv) {
        Glide.with(activity)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(iv);
    }

    public static NewsAdapterBeans getNoShow() {
        // Removes the item, unlike the peek in canShow, so two calls return different items or
        // null.
        return NewsCache.popUnreadNews();
    }

    public static void infomationDialogShow() {
        // The five decoded strings go, in this order, to one event carrying two parameters.
        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-44496515774640L), StringDecoder.decode(-44548055382192L),
                StringDecoder.decode(-44608184924336L), StringDecoder.decode(-44625364793520L),
                StringDecoder.decode(-44676904401072L));
    }

    /**
     * Same call shape as infomationDialogShow, with its own five strings.
     */
    public static void newsDialogClick() {
        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-44711264139440L), StringDecoder.decode(-44762803746992L),
                StringDecoder.decode(-44822933289136L), StringDecoder.decode(-44840113158320L),
                StringDecoder.decode(-44891652765872L));
    }
}
