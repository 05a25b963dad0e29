/*
 * Tracks which Android activities are started and which one is current, and passes each lifecycle
 * event on to registered LifecycleCallbacks listeners. getInstance creates one
 * ActivityTrackerImpl, and its init registers it with the Application; after that the framework
 * drives the onActivity* methods. Listeners are notified from a snapshot copy, and the set of
 * started activities is used to derive app-level foreground and background events. Each new
 * current activity is also posted to a worker as an ActivityTask. Failures inside callbacks are
 * caught and reported through Analytics instead of reaching the framework.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ActivityTracker {
    /**
     * Holds the isChangingConfigurations result from the most recent stop. While it is true,
     * neither the foreground nor the background event fires, so an activity recreated by rotation
     * does not look like leaving and re-entering the app. It changes only on the next
     * onActivityStopped.
     */
    public boolean configChanging;
    public HashSet<LifecycleCallbacks> listeners;
    /**
     * Shared singleton, created lazily by getInstance under the ActivityTracker.class monitor.
     */
    public static ActivityTrackerImpl instance;

    public ActivityTracker() {
        configChanging = false;
        listeners = new HashSet<>();
    }

    public abstract void init(Application app, Activity activity);

    public abstract Activity getCurrentActivity();

    public abstract boolean hasActivities();

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTrackerImpl();
        }
        return instance;
    }

    /**
     * Backed by a HashSet, so adding the same listener twice keeps one entry, and that listener is
     * notified once per event.
     */
    public final synchronized void addListener(LifecycleCallbacks listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(LifecycleCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy so callers can iterate without holding the lock, and a listener that adds or
     * removes listeners during a callback does not disturb the loop in progress.
     */
    public final synchronized List<LifecycleCallbacks> getListeners() {
        return new ArrayList<>(listeners);
    }

    @TargetApi(14)
    public static final class ActivityTrackerImpl extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public WeakReference<Application> application;
        public WeakReference<Activity> currentActivity;
        /**
         * Keys are weak, so activities collected without a stop callback drop out. The map size is
         * the count of started activities used for foreground and background decisions.
         */
        public WeakHashMap<Activity, Boolean> startedActivities;

        public ActivityTrackerImpl() {
            startedActivities = new WeakHashMap<>();
        }

        @Override
        public final void init(Application app, Activity activity) {
            synchronized (this) {
                if (this.application == null) {
                    this.application = new WeakReference<>(app);
                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            startedActivities.put(activity, Boolean.TRUE);
                        }
                    }
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // May return null before any activity is recorded or after the referenced activity has
            // been garbage collected.
            return currentActivity != null ? currentActivity.get() : null;
        }

        @Override
        public final synchronized boolean hasActivities() {
            return startedActivities.size() > 0;
        }

        public final void setCurrentActivity(Activity activity) {
            // Not synchronized. Each call replaces the reference and queues an ActivityTask, which
            // calls ActivityHelper.onActivity on the worker.
            currentActivity = new WeakReference<>(activity);
            Scheduler.postToWorker(new ActivityTask(activity));
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                // Locks the same class monitor as getInstance. notifyAll wakes any thread waiting
                // on that monitor once the first activity has been recorded.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                // An exception from a listener skips the remaining listeners for this event and is
                // reported through Analytics rather than thrown back to the framework. The other
                // callbacks follow the same pattern.
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                String tag = decrypt("", 44281 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Analytics.logExceptionNoDetail(tag, decrypt("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6900).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                String tag = decrypt("", 44280 - TextUtils.indexOf("", '0', 0)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Analytics.logExceptionNoDetail(tag, decrypt("", 42084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            try {
                // Unlike start and create, resume always overwrites the current activity, so it
                // tracks the most recently resumed one.
                setCurrentActivity(activity);
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Analytics.logExceptionNoDetail(decrypt("", 44282 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), decrypt("", 59149 - TextUtils.getTrimmedLength("")).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            try {
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                Analytics.logExceptionNoDetail(decrypt("", KeyEvent.keyCodeFromString("") + 44281).intern(), decrypt("", 32173 - (android.os.Process.myPid() >> 22)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                Analytics.logExceptionNoDetail(decrypt("", (ViewConfiguration.getPressedStateDuration() >> 16) + 44281).intern(), decrypt("", 32869 - View.combineMeasuredStates(0, 0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                if (currentActivity == null) {
                    setCurrentActivity(activity);
                }

                synchronized (this) {
                    startedActivities.put(activity, Boolean.TRUE);
                }

                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // An activity whose local class name equals this decrypt result is still counted
                // as started but never raises the foreground event. Example: launching A from
                // nothing makes the map size 1 and fires foreground; when A opens B, the size is 2
                // as B starts, so nothing fires.
                if (!activity.getLocalClassName().equals(decrypt("", 54907 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    synchronized (this) {
                        if (startedActivities.size() == 1 && !configChanging) {
                            notifyListenersForeground(activity);
                        }
                    }
                }
            } catch (Exception e) {
                String tag = decrypt("", TextUtils.indexOf("", "") + 44281).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                Analytics.logExceptionNoDetail(tag, decrypt("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52627).intern(), e, false);
            }
        }

        public final void notifyListenersForeground(Activity activity) {
            for (LifecycleCallbacks listener : getListeners()) {
                listener.onActivityForeground(activity);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (LifecycleCallbacks listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Must be set before the removal below so that a stop caused by recreation
                // suppresses the background event. It stays set for the recreated activity's
                // onActivityStarted, which therefore skips foreground too.
                configChanging = activity.isChangingConfigurations();

                // Stays -1 when the activity was not tracked or has the excluded class name, which
                // this method leaves in the map; such stops never fire background. Example: A and
                // B are started (size 2). When B stops the count is 1 and nothing fires; when A
                // stops the count is 0 and background fires unless configChanging is set.
                int cnt = -1;
                synchronized (this) {
                    if (startedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decrypt("", View.resolveSize(0, 0) + 54907).intern())) {
                        startedActivities.remove(activity);
                        cnt = startedActivities.size();
                    }
                }
                if (cnt >= 0 && cnt == 0 && !configChanging) {
                    notifyListenersBackground(activity);
                }
            } catch (Exception e) {
                Analytics.logExceptionNoDetail(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 44281).intern(), decrypt("", TextUtils.indexOf("", '0', 0, 0) + 28182).intern(), e, false);
            }
        }

        public final void notifyListenersBackground(Activity activity) {
            Iterator<LifecycleCallbacks> it = getListeners().iterator();
            while (true) {
                // Yields '.' once the iterator is exhausted, which ends the loop; otherwise the
                // next listener in the snapshot gets onActivityBackground.
                if ((!it.hasNext() ? '.' : 'X') != 'X') {
                    return;
                }
                it.next().onActivityBackground(activity);
            }
        }

        // Decodes an obfuscated string by XOR-ing each char with a key derived from its index.
        public static String decrypt(String encoded, int key) {
            char[] chars = encoded.toCharArray();
            // key and index live in shared static fields of XorCipherState, so the lock keeps
            // concurrent calls from overwriting each other's state mid-loop.
            synchronized (XorCipherState.lock) {
                XorCipherState.key = key;
                char[] result = new char[chars.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < chars.length) {
                    int i = XorCipherState.index;
                    // Multiplication binds first, so each char is XORed with key*i and with the
                    // long constant, and the int then char casts keep the low 16 bits. At i = 0
                    // the key drops out, so only the constant affects the first char.
                    result[i] = (char) (int) (chars[i] ^ XorCipherState.key * i ^ 0x72b069a2b6e89d15L);
                    XorCipherState.index++;
                }
                return new String(result);
            }

        }
    }
}
