/*
 * Acts as one callback object whose behavior depends on which interface method is called; each
 * method casts the stored target to the type it needs. call() reloads purchase data on a
 * FestivalActivity that is still alive. invoke() and handle() pass the target and the argument on
 * to static helpers in the media analytics and Crashlytics libraries. onAppNotResponding() ends
 * the process. If the target is not of the type a method casts to, that method throws
 * ClassCastException.
 */
package com.fentavel.muse.pad.bit.utils;

import android.os.Looper;

import com.github.anrwatchdog.ANRError;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.github.anrwatchdog.ANRWatchDog;

/**
 * Shared callback that forwards to the wrapped target depending on which interface is invoked.
 */
public final class DelegatingCallback implements ANRWatchDog.ANRListener, MiddleAction0, Deferred.DeferredHandler, ListenerSet.Event {
   public final Object target;

   public DelegatingCallback(final Object target) {
      this.target = target;
   }

   @Override
   public final void call() {
      FestivalActivity activity = (FestivalActivity)this.target;
      // The reload is skipped once the activity is destroyed, so no purchase data is loaded into a
      // finished screen.
      if (!activity.isDestroyed()) {
         activity.loadPurchaseData();
      }

   }

   @Override
   public void invoke(Object listener) {
      DefaultAnalyticsCollector.Oooo000((AnalyticsListener.EventTime)this.target, (AnalyticsListener)listener);
   }

   @Override
   public final void onAppNotResponding(ANRError error) {
      // Kill the process when an ANR is reported
      Looper.prepare();
      // Kills this app's own process, found by its pid.
      android.os.Process.killProcess(android.os.Process.myPid());
      Looper.loop();
   }

   @Override
   public final void handle(Provider provider) {
      RemoteConfigDeferredProxy.OooO00o((CrashlyticsRemoteConfigListener)this.target, provider);
   }
}
