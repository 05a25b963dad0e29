/*
 * Reacts to a broadcast by updating a stored flag, resetting daily dialog counters when the stored
 * day start differs from today, and, outside AB variant three, posting at most one notification
 * per day for the first festival whose notice window contains the current time. The notification
 * builder and NotificationManager are handed to NoticeLoadCallback together with a Glide bitmap
 * load of the festival's notice picture. The matched-action path then calls cacheFestivalImages,
 * which preloads festival artwork at most once per rolling 24 hours. All state between receipts
 * lives in SharedPrefs keys compared against TimeUtil's start-of-today value.
 */
package com.github.dranorix.api;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.App;
import com.github.dranorix.activity.NotificationEnterActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.stat.EventReporter;

import app.festival.FestivalHelper;
import app.festival.ImageLoader;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import festival.NoticeLoadCallback;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import festival.WhereCondition;

import app.festival.AdConfigManager;

import app.core2.StringHelper;

import app.main.handlers.FestivalTrace;

import com.fentavel.muse.pad.bit.R;

public class MiddleObserver extends BroadcastReceiver {

    /**
     * Returns early on a null intent, and only acts when the action resolves to index 0; any other
     * action leaves the method with no side effects.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // 按广播 action 分发：0 与 1 分别对应两个不同的 action
        int actionIndex = -1;
        // The hash comparison is only a quick pre-check; the equals call confirms the action, so a
        // different string with the same hash cannot select a branch.
        int hashCode = action.hashCode();
        if (hashCode != -2128145023) {
            if (hashCode == -1454123155 && action.equals(StringHelper.lookup(-19118019431925L))) {
                actionIndex = 0;
            }
        } else if (action.equals(StringHelper.lookup(-19255458385397L))) {
            actionIndex = 1;
        }
        // In variant three the int under the looked-up key is set to 1; otherwise the stored int
        // is read and, only when it equals 1, 2 is written, so a stored 0 or 2 is left alone.
        if (actionIndex == 0) {
            Objects.requireNonNull(AdConfigManager.getInstance().app);
            if (App.isAbVariantThree()) {
                SharedPrefs prefsStore = SharedPrefs.getInstance();
                String key = StringHelper.lookup(-19397192306165L);
                Objects.requireNonNull(prefsStore);
                SharedPreferences.Editor editor = SharedPrefs.editor;
                // SharedPrefs.editor is a static field that may be null; in that case the write is
                // skipped silently and only the trace runs.
                if (editor != null) {
                    // commit() writes synchronously, so the flag is stored before the step is
                    // traced.
                    editor.putInt(key, 1).commit();
                }
                StringHelper.lookup(-19483091652085L);
                FestivalTrace.traceCaller();
            }else {
                SharedPrefs prefsStore = SharedPrefs.getInstance();
                String key = StringHelper.lookup(-19530336292341L);
                Objects.requireNonNull(prefsStore);
                SharedPreferences preferences = SharedPrefs.preferences;
                // A null preferences object reads as 0, which never equals 1, so no write happens.
                int count = preferences != null ? preferences.getInt(key, 0) : 0;
                if (count == 1) {
                    SharedPrefs prefsStore1 = SharedPrefs.getInstance();
                    String key1 = StringHelper.lookup(-19616235638261L);
                    Objects.requireNonNull(prefsStore1);
                    SharedPreferences.Editor editor = SharedPrefs.editor;
                    if (editor != null) {
                        editor.putInt(key1, 2).commit();
                    }
                }
                StringHelper.lookup(-19702134984181L);
                FestivalTrace.traceCaller();
            }
            // 获取上一次归零时间
            long last = SharedPrefs.getInstance().getLong(StringHelper.lookup(-19745084657141L), 0L);
            // 对比时间 - 日期不一致则置0
            if (TimeUtil.getTodayStartMillis() != last) {
                // Clears both the JSON-stored map and the dialog counts, then stores today's start
                // so this runs once per day; e.g. if last holds yesterday's midnight millis, it
                // differs from today's, the counts are emptied and last becomes today's value.
                HashMap<String, Integer> newCounts = new HashMap<>();
                Gson gson = new Gson();
                try {
                    // A serialization or storage failure here is only logged, so the dialog counts
                    // and the reset date below are still written.
                    SharedPrefs.getInstance().putString(StringHelper.lookup(-16648413236725L),
                            gson.toJson(newCounts));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FestivalHelper.saveDialogCounts(new HashMap<Integer, Integer>());
                // Written last, so if anything above throws, the reset is retried on the next
                // broadcast.
                SharedPrefs.getInstance().putLong(StringHelper.lookup(-19882523610613L),
                        TimeUtil.getTodayStartMillis());
            }
            // abTest 为3 则不执行弹节日卡片通知
            Objects.requireNonNull(AdConfigManager.getInstance().app);
            if (App.isAbVariantThree()) {
                StringHelper.lookup(-20019962564085L);
                FestivalTrace.traceCaller();
            } else {
                // Start of the day on which a festival notification was last started; equal to
                // today means one was already sent today.
                long notificationCheckDate =
                        SharedPrefs.getInstance().getLong(StringHelper.lookup(-20080092106229L), 0L);
                if (notificationCheckDate != TimeUtil.getTodayStartMillis()) {
                    boolean isInTime = false;
                    ResponseFestival responseFestival = null;
                    // Keeps the first festival, in the order getValidFestivals returns them, whose
                    // notice window includes now at both ends; e.g. begin 100, end 200, now 200
                    // passes because neither comparison is true.
                    for (ResponseFestival festival2 : FestivalHelper.getValidFestivals()) {
                        if (festival2.getFestivalNoticeBegin() > System.currentTimeMillis()) {
                            isInTime = false;
                        } else if (System.currentTimeMillis() > festival2.getFestivalNoticeEnd()) {
                            isInTime = false;
                        } else {
                            isInTime = true;
                        }
                        if (isInTime) {
                            responseFestival = festival2;
                            break;
                        }
                    }
                    // Every rejection (no festival in window, switch 0, user type mismatch) only
                    // traces the step, without recording the check date.
                    if (responseFestival == null) {
                        StringHelper.lookup(-20290545503733L);
                        FestivalTrace.traceCaller();
                    } else if (responseFestival.getFestivalNoticeSwitch() == 0) {
                        StringHelper.lookup(-20329200209397L);
                        FestivalTrace.traceCaller();
                    } else if (!FestivalHelper.isUserTypeMatched(responseFestival)) {
                        StringHelper.lookup(-20363559947765L);
                        FestivalTrace.traceCaller();
                    } else {
                        // Two events are reported before anything is built, so they count every
                        // notification attempt that got past the checks.
                        AdConfigManager.getInstance().getIcon();
                        EventReporter.reportEvent(StringHelper.lookup(-20410804588021L));
                        AdConfigManager.getInstance().getIcon();
                        EventReporter.reportEventWithTwoParams(
                                StringHelper.lookup(-20479524064757L), StringHelper.lookup(-20543948574197L),
                                StringHelper.lookup(-20582603279861L) + responseFestival.getFestivalName(),
                                StringHelper.lookup(-20616963018229L),
                                StringHelper.lookup(-20668502625781L));
                        // WhereCondition supplies the context, request code and channel id used
                        // for the intent, PendingIntent and builder below.
                        Context appContext = AdConfigManager.getInstance().getContext();
                        WhereCondition whereCondition = new WhereCondition(appContext);

                        NotificationManager notificationManager =
                                (NotificationManager) appContext
                                        .getSystemService(StringHelper.lookup(-10540969741813L));
                        Intent openIntent = new Intent(whereCondition.context,
                                NotificationEnterActivity.class);
                        openIntent.putExtra(StringHelper.lookup(-10596804316661L), 256);
                        // The whole festival object travels in the intent, so
                        // NotificationEnterActivity receives it without another lookup.
                        openIntent.putExtra(StringHelper.lookup(-10635459022325L), responseFestival);
                        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
                        // with the same request code, and FLAG_IMMUTABLE stops the receiving side
                        // from altering the intent.
                        PendingIntent pendingIntent = PendingIntent
                                .getActivity(whereCondition.context, whereCondition.requestCode,
                                        openIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                                whereCondition.context, whereCondition.channelId)
                                .setWhen(System.currentTimeMillis());
                        AdConfigManager.getInstance().getIcon();
                        builder.setSmallIcon(R.mipmap.ic_launcher);
                        Objects.requireNonNull(AdConfigManager.getInstance().app);
                        Resources resources = App.instance.getResources();
                        AdConfigManager.getInstance().getIcon();
                        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                                .setAutoCancel(true).setContentIntent(pendingIntent)
                                .setDefaults(8);
                        // Loads the festival's notice picture as a bitmap; the request is only
                        // built here and starts at into.
                        RequestBuilder imageRequest =
                                Glide.with(whereCondition.context).asBitmap();
                        imageRequest = imageRequest.load(responseFestival.getFestivalNoticePic());

                        // A second request built from a solid colour drawable is attached to the
                        // first as its thumbnail.
                        RequestBuilder thumbnailRequest =
                                Glide.with(whereCondition.context).asBitmap();
                        // The placeholder colour drawable is never written to Glide's disk cache
                        // because of the NONE strategy applied to the thumbnail request.
                        ColorDrawable drawable = new ColorDrawable(Color.parseColor(StringHelper.lookup(-10691293597173L)));
                        thumbnailRequest = thumbnailRequest.load((Object) drawable);
                        imageRequest = imageRequest.thumbnail(thumbnailRequest
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)));

                        // This method never posts the notification itself; NoticeLoadCallback
                        // receives the loaded bitmap along with the builder, festival and manager.
                        imageRequest.into(new NoticeLoadCallback(
                                whereCondition, builder, responseFestival, notificationManager));
                        // The check date is stored as soon as the load starts, so a load that
                        // later fails still counts as today's notification.
                        SharedPrefs.getInstance().putLong(StringHelper.lookup(-20702862364149L),
                                TimeUtil.getTodayStartMillis());
                    }
                } else {
                    // A notification was already started today, so only the step is traced.
                    StringHelper.lookup(-20213236092405L);
                    FestivalTrace.traceCaller();
                }
            }
            // Runs on every matched action, whatever the variant or notification outcome.
            cacheFestivalImages();
        }
    }

    /**
     * Preloads artwork for every festival getFestivals returns when more than 24 rolling hours
     * have passed since the stored timestamp; on first run last is 0, so the difference is huge
     * and it always runs. Banner, dialog, icon and header URLs go to preloadFile when
     * isPreloadableUrl accepts them, and all others go straight to ImageLoader.
     */
    public static void cacheFestivalImages() {
        long last =
                SharedPrefs.getInstance().getLong(StringHelper.lookup(-20836006350325L), 0L);
        if (System.currentTimeMillis() - last > TimeUnit.DAYS.toMillis(1)) {
            // The cast requires getFestivals to return an ArrayList instance.
            ArrayList<ResponseFestival> festivals = (ArrayList<ResponseFestival>) FestivalHelper.getFestivals();
            for(ResponseFestival festival:festivals){
                // Each festival has its own try, so one failing festival is logged and the loop
                // moves on to the next.
                try {
                    if (!TextUtils.isEmpty(festival.getFestivalBannerPic())) {
                        if(FestivalHelper.isPreloadableUrl(festival.getFestivalBannerPic())){
                            FestivalHelper.preloadFile(festival.getFestivalBannerPic());
                        }else{
                            ImageLoader.loadImage(
                                    AdConfigManager.getInstance().getContext(),
                                    festival.getFestivalBannerPic());
                        }
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalNoticePic())) {
                        ImageLoader.loadImage(
                                AdConfigManager.getInstance().getContext(),
                                festival.getFestivalNoticePic());
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalPageBackground())) {
                        ImageLoader.loadImage(
                                AdConfigManager.getInstance().getContext(),
                                festival.getFestivalPageBackground());
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalDialogPic())) {
                        if(FestivalHelper.isPreloadableUrl(festival.getFestivalDialogPic())){
                            FestivalHelper.preloadFile(festival.getFestivalDialogPic());
                        }else{
                            ImageLoader.loadImage(
                                    AdConfigManager.getInstance().getContext(),
                                    festival.getFestivalDialogPic());
                        }
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalIconPic())) {
                        if(FestivalHelper.isPreloadableUrl(festival.getFestivalIconPic())){
                            FestivalHelper.preloadFile(festival.getFestivalIconPic());
                        }else{
                            ImageLoader.loadImage(
                                    AdConfigManager.getInstance().getContext(),
                                    festival.getFestivalIconPic());
                        }
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalPageHeader())) {
                        if(FestivalHelper.isPreloadableUrl(festival.getFestivalPageHeader())){
                            FestivalHelper.preloadFile(festival.getFestivalPageHeader());
                        }else{
                            ImageLoader.loadImage(
                                    AdConfigManager.getInstance().getContext(),
                                    festival.getFestivalPageHeader());
                        }
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalMonthSub())) {
                        ImageLoader.loadImage(
                                AdConfigManager.getInstance().getContext(),
                                festival.getFestivalMonthSub());
                    }
                    if (!TextUtils.isEmpty(festival.getFestivalYearSub())) {
                        ImageLoader.loadImage(
                                AdConfigManager.getInstance().getContext(),
                                festival.getFestivalYearSub());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The timestamp is stored after the loop whether or not each load succeeded, so failed
            // images wait until the next 24-hour window.
            SharedPrefs.getInstance()
                    .putLong(StringHelper.lookup(-20943380532725L), System.currentTimeMillis());
        }
    }
}
