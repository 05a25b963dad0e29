/*
 * Base class for ad requests tied to an activity and a named placement; the concrete subclass is
 * found at run time through the Route table. getImpl asks Route for a Class under a fixed path,
 * then calls that class's public (Activity, String) constructor. A subclass therefore has to be
 * registered first and must declare that constructor. Subclasses implement startRequest and can
 * use getAdUnitId to pick one of several ad unit ids at random.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.api.AdsCallback;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.route.Route;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.crypto.SizeFormatter;

public abstract class AdsRequest {
   /**
    * Process-wide flags shared by every request instance. volatile makes a write from one thread
    * visible to the others.
    */
   public static volatile boolean isCLLoading = false;
   public static volatile boolean isUACLoading = false;
   public static volatile boolean isSenseLoading = false;
   public static volatile boolean isSenseCloseLoading = false;
   public Activity activity;
   public String senseName = SizeFormatter.formatSize(1390900292543281082L);
   public List<AdsStatus> requestAds = new ArrayList<>();
   public AdsCallback adsCallback;

   public AdsRequest(Activity activity,String senseName){
      this.activity = activity;
      this.senseName = senseName;
   }

   /**
    * Returns null when the constructor lookup or the call throws. A null class from getImplClass
    * also ends up here, because getConstructor on null throws a NullPointerException that the
    * catch absorbs.
    */
   public static AdsRequest getImpl(Activity activity, String senseName) {
      Class clz = getImplClass(activity);
      try {
         Constructor<AdsRequest> c = clz.getConstructor(Activity.class,String.class);
         return c.newInstance(activity,senseName);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   private static Class getImplClass(Context context) {
      // The registered action must return a Class object. This cast runs before getImpl's try
      // block.
      Object result = Route.get().route(context, SizeFormatter.formatSize(1390900387032561594L));
      if (null != result) {
         return (Class)result;
      }
      return null;
   }

   public abstract void startRequest();

   public String getAdUnitId(String ads){
      String adUnitId = null;
      try {
         if (ads != null){
            // Splits the list on a formatted separator and picks one entry uniformly at random.
            // With three ids, each is chosen with probability one third. A string without the
            // separator returns itself, and a null list returns null.
            String[] prefList = ads.split(SizeFormatter.formatSize(1390900249593608122L));
            if (prefList.length > 0) {
               Random r = new Random();
               adUnitId = prefList[r.nextInt(prefList.length)];
            }
         }
         return adUnitId;
      } catch (Exception e) {
         e.printStackTrace();
         return adUnitId;
      }
   }

   @Nullable
   public Activity getActivity() {
      return activity;
   }

   public AdsCallback getAdsCallback() {
      return adsCallback;
   }

   public List<AdsStatus> getRequestAds() {
      return requestAds;
   }

   public String getSenseName() {
      return senseName;
   }

   public void setAdsCallback(AdsCallback adsCallback) {
      this.adsCallback = adsCallback;
   }

   public void setRequestAds(List<AdsStatus> requestAds) {
      this.requestAds = requestAds;
   }

   public void setSenseName(String senseName) {
      this.senseName = senseName;
   }
}
