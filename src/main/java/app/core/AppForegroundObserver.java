package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.oO000Oo;

import java.lang.ref.WeakReference;

import app.ads.crypto.NumberCodec;

/**
 * Counts started activities to tell foreground from background, and posts callbacks to the main
 * thread when the count changes state.
 */
public final class AppForegroundObserver implements Application.ActivityLifecycleCallbacks {
    public static final int INITIAL_COUNT;
    /**
     * Starts minus stops; equal to INITIAL_COUNT when no activity is started.
     */
    public int startedCount;
    /**
     * Lets ActionDispatcher be posted only once while activities are started; cleared when the
     * count returns to INITIAL_COUNT.
     */
    public boolean backgroundSent;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so no activity is kept alive; updates do nothing once it is cleared.
     */
    public WeakReference<Context> currentContext = null;
    public boolean firstPost = true;

    static {
        INITIAL_COUNT = (0);
        // The decoded values are not kept.
        NumberCodec.encode(-363494780028L);
        NumberCodec.encode(-406444452988L);
        NumberCodec.encode(-449394125948L);
    }

    public final void updateForegroundState() {
        Context context;
        if (currentContext == null) {
            return;
        }
        if ((context = currentContext.get()) == null) {
            return;
        }
        // Every stop that reaches zero posts again, so start, stop, start, stop posts this
        // callback twice.
        if (startedCount == INITIAL_COUNT) {
            backgroundSent = false;
            postCallback(new com.applovin.impl.sdk.ad.o00Ooo_2(context, 1));
            return;
        }
        if (!backgroundSent) {
            backgroundSent = true;
            postCallback(new ActionDispatcher(context));
        }
    }

    // The first callback is delayed by one second, later ones run as soon as possible.
    public final void postCallback(Callback callback) {
        if (firstPost) {
            mainHandler.postDelayed(new oO000Oo(callback, 1), 1000L);
            firstPost = false;
        } else {
            mainHandler.post(new DelayedTask(callback, 0));
        }
    }

    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        startedCount++;
        updateForegroundState();
    }

    @Override
    public final void onActivityStopped(@NonNull final Activity activity) {
        startedCount--;
        updateForegroundState();
    }

    @Override
    public final void onActivityCreated(@NonNull final Activity activity, @Nullable Bundle savedInstanceState) {
        currentContext = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
