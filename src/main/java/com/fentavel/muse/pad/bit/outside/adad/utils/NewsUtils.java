package com.fentavel.muse.pad.bit.outside.adad.utils;

import com.app.base.common.core.data.news.feed.cache.NewsProvider;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.app.base.common.core.util.stats.EventLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ads.crypto.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.ExActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.beans.NewsAdapterBeans;

public class NewsUtils {

    /**
     * Runs callback only after the news image has loaded as a bitmap. Nothing happens if a news
     * screen is already showing, there is no news, its image URL is empty, or the image load
     * fails.
     */
    public static void canShow(Context context, @NonNull Action0 callback){
        NewsAdapterBeans beans = NewsProvider.getShowNews();
        if (ExActivity.isShowing){
            return ;
        }
        if (beans != null && !TextUtils.isEmpty(beans.getUrlToImage())){
            //图片可以拿到
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
            bitmapRequest.load(beans.getUrlToImage());
            //启动
            bitmapRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The callback runs before the show time is stored, so the stored time is
                    // written only after the caller has acted on the loaded image.
                    callback.call();
                    SharedPrefs.getInstance().putLong(StringDecoder.decode(-5230959519130815555L),System.currentTimeMillis());
                }
            });
        }
    }

    public static NewsAdapterBeans getNoShow(){
        return NewsProvider.getNoShowNews();
    }

    public static void newsDialogDisplay() {
        // Logs one analytics event for the news dialog being displayed. All five arguments are
        // decoded at runtime.
        EventLogger.logEvent(StringDecoder.decode(-5230959613620096067L), StringDecoder.decode(-5230959665159703619L),
                StringDecoder.decode(-5230959725289245763L), StringDecoder.decode(-5230959742469114947L), StringDecoder.decode(-5230959794008722499L));
    }

    public static void newsDialogClick(){
        EventLogger.logEvent(StringDecoder.decode(-5230959828368460867L), StringDecoder.decode(-5230959879908068419L),
                StringDecoder.decode(-5230959940037610563L), StringDecoder.decode(-5230959957217479747L), StringDecoder.decode(-5230960008757087299L));
    }

    /**
     * Glide ties this request to the activity's lifecycle. The placeholder is shown until the
     * image arrives.
     */
    public static void showImage(Activity context, String url, Drawable placeholder, ImageView targetView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(targetView);
    }
}
