/*
 * Posts a news item as a system notification on its own channel. showNewsNotification takes an
 * unread item from NewsCache and drops it if any displayed field is missing or a notification went
 * out less than a minute ago. Otherwise it loads the item's image with Glide and builds the
 * notification only when the bitmap arrives. Tapping the notification opens NewsPageActivity with
 * the item attached.
 */
package com.fentavel.muse.pad.bit.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;

import java.util.concurrent.TimeUnit;

import app.news.NewsCache;
import app.stat.EventReporter;
import target.ResourceTarget;

public final class NewsNotificationHelper {
    public Context context;

    public NewsNotificationHelper(Context context){
        this.context = context;
        // On Android 8 and later a channel must exist before notifying. Low importance posts
        // without sound, and creating an existing channel again adds no duplicate.
        NotificationChannel notificationChannel = new NotificationChannel("com.fentavel.muse.pad.bit", "NotificationService", NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    public final void showNewsNotification(){
        NewsAdapterBeans newsAdapterBeans = NewsCache.popUnreadNews();
        if (newsAdapterBeans == null || newsAdapterBeans.getTitle() == null || newsAdapterBeans.getAuthor() == null || newsAdapterBeans.getSource() == null || newsAdapterBeans.getUrlToImage() == null
        || newsAdapterBeans.getUrl() == null || newsAdapterBeans.getDescription() == null){
            return;
        }
        // With no stored time the stamp is 0, so the gap is huge and the first notification
        // passes.
        long showNewsPending = System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_show_news_pending", 0L);
        if (showNewsPending < TimeUnit.MINUTES.toMillis(1)){
           return;
        }
        Intent intent = new Intent(context, NewsPageActivity.class);
        intent.putExtra("data", newsAdapterBeans);
        intent.putExtra("notice", true);
        intent.putExtra("outside_in", "outside_in");
        // Request code 256 with FLAG_UPDATE_CURRENT reuses one PendingIntent whose extras are
        // replaced by the newest item. FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,256,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RequestBuilder requestBuilder = Glide.with(context).asBitmap();
        requestBuilder = requestBuilder.load(newsAdapterBeans.getUrlToImage());
        requestBuilder.into(new ResourceTarget<Bitmap>() {
            @Override
            public final void onResourceReady(@NonNull Object result) {
                Bitmap largeIcon = (Bitmap) result;
                // The expanded view shows the image as a big picture and hides the large icon by
                // passing null.
                Notification build = new NotificationCompat.Builder(context, "com.fentavel.muse.pad.bit").setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.icon_hour_badge_small).
                        setContentTitle(newsAdapterBeans.getTitle()).setContentText(newsAdapterBeans.getSource()).setLargeIcon(largeIcon).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon((Bitmap) null)).
                        setContentIntent(pendingIntent).build();
                // Auto-cancel removes the notification when tapped, and posting under the fixed id
                // 256 replaces any earlier news notification.
                build.flags = Notification.FLAG_AUTO_CANCEL;
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(256, build);
                SharedPrefs.getInstance().putLong("key_news_dialog_last_show",  System.currentTimeMillis());
                SharedPrefs.getInstance().putLong("key_show_news_pending",  System.currentTimeMillis());
                EventReporter.reportEventWithTwoParams("normal_page", "news_outside ", "notice", "interaction", "display");
            }
        });
    }
}
