/*
 * Lets the statistics code reach the host application. It covers the app's identity and context, a
 * main-thread handler, ad lock and debug flags, and several logging overloads. It also covers HTTP
 * get and post with callbacks, ad revenue reporting, per-network ad app keys and reporting URLs.
 */
package com.common.statistics.api;

import task.AdapterApi;

import app.stats.BaseReport;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.DrawableRes;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.Map;

public interface StatisticsApi {
    int getLimitNumber();

    Application getApplication();

    @DrawableRes int getAppIcon();

    Handler getMainHandler();

    String getAndroidId(Context context);

    int getVersionCode(Context context);

    int getProductId();

    boolean isAdLocked(String adType);

    boolean isAdDebug();

    boolean isDebug();

    /**
     * The saveLog overloads differ only in how many fields they take; the nine-argument form adds
     * program, ad unit and group.
     */
    void saveLog(String tag);

    void saveLog(String tag, String message, String data);

    void saveLog(String key, String tag, String message, String eventId, String data);

    AdapterApi getAdapterApi();

    void saveLog(String key, String tag, String message, String eventId, String program, String adUnit, String group, String data, String data2);

    /**
     * Results arrive through callbacks: success receives the response body as a stream, and
     * exception receives any failure.
     */
    void post(String baseUrl, String url, Map<String, String> data, Action1<InputStream> success, Action1<Exception> exception);

    void get(String baseUrl, Map<String, String> data, Action1<InputStream> success, Action1<Exception> exception);

    /**
     * Takes an untyped revenue object, so the implementation decides what it accepts.
     */
    void onAdRevenueCall(Object data);

    String getIronSourceAppKey();

    String getMobileFuseAppKey();

    String getAdcolonyAppId();

    String getVungleAppId();

    String getPangleAppId();

    String getInmobiAppId();

    String getAdLogUrl();

    String getDayLiveUrl();

    /**
     * Builds a report for the given context.
     */
    BaseReport getDataStatLearnBean(Context context);
}
