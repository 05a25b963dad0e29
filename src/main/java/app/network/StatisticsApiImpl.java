/*
 * Implements StatisticsApi by delegation: event logs go to EventReporter, ad revenue to
 * AdRevenueTracker and HTTP calls to OkHttpUtils. Settings come from AdConfig2, SharedPrefs, App
 * and AppInfoUtil, plus fixed ids and URLs decrypted at call time. The four saveLog overloads
 * differ only in which EventReporter method receives the arguments. get and post wrap the caller's
 * two actions in an OkHttp Callback. A 2xx response passes its open body stream to the success
 * action. Any other status closes the response and reports its message as an Exception, and a
 * transport error is passed through unchanged.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.api.StatisticsApi;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.uiutils.GreenDaoLog;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.AdRulesUtils;
import com.fentavel.muse.pad.bit.utils.DeviceReport;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.draletro.okhttp.repository.utils.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.festival.AppInfoUtil;

import task.AdapterApi;

import app.stats.BaseReport;

import app.ads.AdRevenueTracker;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import org.jetbrains.annotations.NotNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 获取数据
 */
public  final  class   StatisticsApiImpl      implements    StatisticsApi   {
    /**
     * All nine arguments pass through unchanged and in order; no null or empty checks happen here.
     */
    @Override
    public  void    saveLog(String type, String page, String eventCode, String eventKey, String name, String price, String nodeCode, String platformCode, String extra)     {
        EventReporter.reportEventWithFourParams(type, page, eventCode, eventKey, name, price, nodeCode, platformCode, extra);
    }
    @Override
    public  void    saveLog(String page, String eventCode, String eventKey, String eventType, String eventValue)    {
        EventReporter.reportEventWithTwoParams(page, eventCode, eventKey, eventType, eventValue);
    }
    @Override
    public  void  saveLog(String eventName, String eventCode, String pageName)    {
        EventReporter.reportEventWithParam(eventName, eventCode, pageName);
    }
    @Override
    public  void  saveLog(String eventKey)    {
        EventReporter.reportEvent(eventKey);
    }
    @Override
    public  void    onAdRevenueCall(Object   params)    {
        AdRevenueTracker.trackRevenue(params);
    }
    @Override
    public  void    get(String url, Map<String, String> params,final  Action1<InputStream> successCallback, final  Action1<Exception> errorCallback)   {
            OkHttpUtils.get(url, params, new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    // Either action may be null, which means that outcome is ignored.
                    if (errorCallback != null) {
                        errorCallback.call(e);
                    }
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    // On 2xx the open body stream goes to the success action and is not closed
                    // here.
                    if (response.isSuccessful()) {
                        if (successCallback != null) {
                            successCallback.call(response.body().byteStream());
                        }
                    } else {
                        // The response is closed before the error action runs. message() still
                        // works after closing, since it comes from the status line rather than the
                        // body.
                        response.close();
                        if (errorCallback != null) {
                            errorCallback.call(new Exception(response.message()));
                        }
                    }
                }
            });
    }
    @Override
    public  void    post(String url, String body, Map<String, String> params, final Action1<InputStream> successCallback, final  Action1<Exception> errorCallback)    {
            // Same callback rules as get. body and params are passed through unchanged.
            OkHttpUtils.post(url, body, params,new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    if (errorCallback != null) {
                        errorCallback.call(e);
                    }
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    if (response.isSuccessful()) {
                        if (successCallback != null) {
                            successCallback.call(response.body().byteStream());
                        }
                    } else {
                        response.close();
                        if (errorCallback != null) {
                            errorCallback.call(new Exception(response.message()));
                        }
                    }
                }
            });
    }
    @Override
    public  Handler     getMainHandler()       {
            return          App.mainHandler;
    }
    @Override
    public  Application     getApplication()    {
            return  App.instance;
    }
    @Override
    public int     getProductId()               {
            // Constant product id, the same on every call.
            return 508  ;
    }
    @Override
    public String  getAdLogUrl()   {
        // The URL is stored encrypted and DesUtils.decrypt runs on every call, so nothing is
        // cached.
        return DesUtils.decrypt("F6DD4D4B9815B1C9BF97216264A0783BFAFC96D2826918D66040E0840FD3B891E63F20BD889D130530A39B76E805B69D");
    }

    @Override
    public  int   getAppIcon()   {
        return  R.mipmap.ic_launcher;
    }

    @Override
    public    String   getDayLiveUrl()   {
            // Decrypted on each call, in the same way as getAdLogUrl.
            return DesUtils.decrypt("F6DD4D4B9815B1C9BF97216264A0783BFAFC96D2826918D66040E0840FD3B8914EC334790517119B7B46EF2EF88D02ECE8E7402A0386F134649C3BA095D0AF82");
    }
    @Override
    public  boolean isDebug() {
            // Debug is fixed off. isAdDebug reads the same "KEY_IS_TEST_A" preference as
            // AdConfigProvider.isTestMode, defaulting to false.
            return false;
    }
    @Override
    public  boolean isAdDebug() {
        return  SharedPrefs.getInstance().getBoolean("KEY_IS_TEST_A",false);

    }
    @Override
    public  String    getIronSourceAppKey()   {
            // This and the following app keys and ids are fixed strings returned unchanged.
            return "YOUR_IRONSOURCE_APP_KEY";
    }
    @Override
    public  String    getInmobiAppId()    {
            return "YOUR_INMOBI_APP_ID";
    }
    @Override
    public  String   getAdcolonyAppId()   {
            return "YOUR_ADCOLONY_APP_ID";
    }
    @Override
    public     String   getVungleAppId()     {
            return "YOUR_VUNGLE_APP_ID";
    }
    @Override
    public     String   getPangleAppId()      {
            return "YOUR_PANGLE_APP_ID";
    }
    @Override
   public  String      getMobileFuseAppKey()      {
            return "YOUR_MOBILEFUSE_APP_KEY";
    }
    @Override
public    int         getLimitNumber()          {
            // Read from the static AdConfig2 field on each call, so later updates to limitNumber
            // are seen.
            return AdConfig2.limitNumber;
    }
    @Override
    public  AdapterApi           getAdapterApi()  {
            // A new GreenDaoLog is created per call, so callers do not share an instance.
            return new  GreenDaoLog() ;
    }
    @Override
    public  BaseReport  getDataStatLearnBean(Context context)  {
            // Likewise builds a new DeviceReport for the given context on every call.
            return    new   DeviceReport(context);
    }
    @Override
    public  String   getAndroidId(Context context)       {
            return   AppInfoUtil.getAndroidId(context)  ;
    }
    @Override
    public  int        getVersionCode(Context context)     {
            return   AppInfoUtil.getVersionCode(context);
    }
    @Override
    public  boolean   isAdLocked(String stringValue)    {
            // The string is passed without parsing; AdRulesUtils.isPlatformLocked makes the whole
            // decision.
            return  AdRulesUtils.isPlatformLocked(stringValue);
    }


}
