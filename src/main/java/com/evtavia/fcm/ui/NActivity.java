/*
 * Handles a tap on a notification. The activity finishes at once without animation and ignores
 * repeat taps within six seconds. For the two known page values it reports a click, posts a
 * delayed task and forwards the notification extras to DialogMessageActivity. For the FCM page it
 * first builds a DialogBeans from the notification's title, body, image and popupUrl and stores
 * its JSON under key_news_data. buildPendingIntent builds the intent that targets this activity
 * with the page value, and then sends it.
 */
package com.evtavia.fcm.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ui.OooO00o_2;
import com.applovin.exoplayer2.ui.OooO0O0_2;
import com.google.gson.Gson;
import com.evtavia.fcm.beans.DialogBeans;
import com.evtavia.fcm.services.BWorker;

import java.util.concurrent.TimeUnit;

import app.stat.EventReporter;

import config.AppConfig;

import app.work.AppWorkScheduler;

public class NActivity extends Activity {

    // 监控 FCM 创建的 Notification 的点击事件

    public int page;
    /**
     * Static, so the throttle spans every instance in the process; it stays 0 until the first tap
     * that is handled.
     */
    public static long lastLaunchTime;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点击事件反馈给监控平台，并展示对应弹框
        Intent paramIntent = getIntent();
        // A missing key_page falls back to DEFAULT_VALUE, which is 0.
        page = paramIntent.getIntExtra("key_page", DEFAULT_VALUE);
        // finish() comes before any work so this activity never shows, and
        // overridePendingTransition(0, 0) suppresses the closing animation; the rest of onCreate
        // still runs.
        finish();
        overridePendingTransition(0, 0);
        // 6s 内多次点击通知栏只处理一次
        if (SystemClock.elapsedRealtime() - lastLaunchTime < TimeUnit.SECONDS.toMillis(6)) {
            return;
        }
        lastLaunchTime = SystemClock.elapsedRealtime();
        try {
            PackageManager pm = this.getPackageManager();
            String pkgName = getPackageName();
            pm.getLaunchIntentForPackage(pkgName);
            // page 为 512 时展示 FCM 弹框；为 768 时展示服务端下发的弹框
            if (page == BWorker.PAGE_FCM) {
                AppConfig appConfig = AppWorkScheduler.Holder.INSTANCE.appConfig;
                if (appConfig != null) {
                    String pageGroup = appConfig.getPageGroup();
                    EventReporter.reportEventWithParam("fcm_dialog", pageGroup, "click");
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new OooO0O0_2(this, 2), 1000);
                Gson gson = new Gson();
                // Copying the extras lets key_news_data be added without changing the launching
                // intent's own bundle.
                Bundle bundle = new Bundle(paramIntent.getExtras());
                // The title, body and image keys go through BWorker.resolveKey with the bundle,
                // while popupUrl is read under its literal name.
                String title = bundle.getString(BWorker.resolveKey(bundle, "gcm.n.title"));
                String body = bundle.getString(BWorker.resolveKey(bundle, "gcm.n.body"));
                String image = bundle.getString(BWorker.resolveKey(bundle, "gcm.n.image"));
                String url = bundle.getString("popupUrl");
                DialogBeans dialogBean = new DialogBeans("fcm", 0, 0, 0L, 0L, 0, 0, 1, title, body, image, url, "OK", false);
                String dataString = gson.toJson(dialogBean);
                // The JSON is stored with putSerializable, and DialogMessageActivity reads it back
                // with getStringExtra; that works because the stored value is a String.
                bundle.putSerializable("key_news_data", dataString);
                Intent intent = new Intent(this, DialogMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (page == 768) {
                if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                    EventReporter.reportEventWithParam("server_action", "notification", "click");
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new OooO00o_2(this, 5), 1000);
                Bundle bundle = new Bundle(paramIntent.getExtras());
                Intent intent = new Intent(this, DialogMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request code is the current time cast to int, so calls made in different milliseconds
     * get separate PendingIntents rather than updating one. send() fires the intent right away,
     * which starts NActivity with the given page. A cancelled intent is only printed, and the
     * PendingIntent is still returned.
     */
    public static PendingIntent buildPendingIntent(Context context, @Nullable Bundle bundle, int page) {
        Intent intent = new Intent(context, NActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_page", page);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        return pendingIntent;
    }
}
