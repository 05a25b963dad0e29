/*
 * Contract the host app implements for the statistics code. It supplies the Application, the main
 * Handler, the adapter, and the ad network app ids and keys. It also carries event logs, HTTP get
 * and post requests, and ad revenue reports back to the host. StatManager stores the instance
 * passed to init and reads getApplication, getMainHandler and getAdapterApi from it.
 */
package com.fentavel.muse.pad.bit.statistics.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.DrawableRes;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.Map;

import app.stats.BaseReport;

import task.AdapterApi;

public interface StatisticsApi {

    AdapterApi getAdapterApi();

    void saveLog(String event);

    void saveLog(String event, String key1, String value1);

    void saveLog(String event, String key1, String value1, String key2, String value2);

    void saveLog(String event, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4);

    /**
     * Results arrive through the Action1 callbacks rather than a return value: onSuccess receives
     * the response stream and onError the exception.
     */
    void get(String url, Map<String, String> params, Action1<InputStream> onSuccess, Action1<Exception> onError);

    void post(String url, String body, Map<String, String> params, Action1<InputStream> onSuccess, Action1<Exception> onError);

    void onAdRevenueCall(Object revenueInfo);



    boolean isAdDebug();

    Handler getMainHandler();

    @DrawableRes int getAppIcon();

    Application getApplication();

    int getProductId();

    int getVersionCode(Context context);

    String getAndroidId(Context context);

    boolean isDebug();

    String getAdLogUrl();

    String getDayLiveUrl();

    boolean isAdLocked(String session);

    BaseReport getDataStatLearnBean(Context ctx);

    String getAdcolonyAppId();

    String getPangleAppId();

    String getIronSourceAppKey();

    String getVungleAppId();

    String getMobileFuseAppKey();

    String getInmobiAppId();

    int getLimitNumber();
}
