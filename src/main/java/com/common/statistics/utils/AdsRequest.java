/*
 * Base class for ad loads tied to an Activity and a sense name. getImpl asks Route for the
 * registered implementation class and builds it reflectively through its (Activity, String)
 * constructor, so each subclass must declare exactly that public constructor. The ads list,
 * callback and banner size are plain settable fields for the subclass to read in startRequest. The
 * four static volatile flags are shared across all instances and threads.
 */
package com.common.statistics.utils;

import app.ads.crypto.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.api.AdsCallback;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.route.Route;
import com.google.android.gms.ads.AdSize;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class AdsRequest {

    public volatile static boolean isSenseLoading;
    public volatile static boolean isSenseCloseLoading;
    public volatile static boolean isUACLoading;
    public volatile static boolean isCLLoading;


    /**
     * The constructor always overwrites this initial value with its senseName argument.
     */
    public String senseName            = StringDecoder.decode(6056750750285304712L);
    public List<AdsStatus> requestAds  = new ArrayList<>();
    public AdsCallback adsCallback;
    public Activity activity;
    public AdSize admobBannerAdSize;

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    public AdsRequest(Activity activity,String senseName) {
        this.activity = activity;
        this.senseName = senseName;
    }

    /**
     * Picks one id at random from a separated list; with three ids the index is 0, 1 or 2 with
     * equal chance. Null input returns null.
     */
    public String getAdUnitId(String ids){
        String adID = null;
        try{
            if(ids != null){
                String[] ad_ids = ids.split(StringDecoder.decode(6056750724515500936L));
                if(ad_ids.length > 0){
                    int random_index = new Random().nextInt(ad_ids.length);
                    adID = ad_ids[random_index];
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return adID;
    }

    public abstract void startRequest();

    private static Class getImplClass(Context context){
        Class clz = null;
        // The route answers with a Class object, not an instance; when no route is registered the
        // result stays null.
        Object routed = Route.get().route(context, StringDecoder.decode(6056750861954454408L));
        if(routed != null){
            clz = (Class) routed;
        }
        return clz;
    }

    public static AdsRequest getImpl(Activity activity,String senseName){
        Class clz = getImplClass(activity);
        AdsRequest adsRequest = null;
        try{
            // With no registered class this call throws, the catch prints it and getImpl returns
            // null, so callers must check the result.
            Constructor constructor = clz.getConstructor(Activity.class,String.class);
            adsRequest = (AdsRequest) constructor.newInstance(activity,senseName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return adsRequest;
    }

    public List<AdsStatus> getRequestAds() {
        return requestAds;
    }

    public void setRequestAds(List<AdsStatus> requestAds) {
        this.requestAds = requestAds;
    }

    public AdsCallback getAdsCallback() {
        return adsCallback;
    }

    public void setAdsCallback(AdsCallback adsCallback) {
        this.adsCallback = adsCallback;
    }

    public AdSize getAdmobBannerAdSize() {
        return admobBannerAdSize;
    }

    public void setAdmobBannerAdSize(AdSize admobBannerAdSize) {
        this.admobBannerAdSize = admobBannerAdSize;
    }

    public String getSenseName() {
        return senseName;
    }

    public void setSenseName(String senseName) {
        this.senseName = senseName;
    }
}
