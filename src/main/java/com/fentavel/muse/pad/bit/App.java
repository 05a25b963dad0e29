package com.fentavel.muse.pad.bit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.ad.AdMobOpenManager;

import app.config.ConfigManager;
import app.database.GreenDaoManager;
import app.festival.FestivalLifecycleCallbacks;
import app.network.StatisticsApiImpl;

/**
 * The application, created before any screen. It holds the app context, the main and worker
 * handlers, the screen metrics that the first screen caches, and the AB, user-level and
 * subscription answers. Java callers use the statics; Kotlin callers may also go through
 * App.Companion.
 */
public class App extends Application {
    public static App instance;
    public static Context appContext;
    public static Handler mainHandler;
    public static Handler workerHandler;
    /**
     * Set once the ad SDKs have started; no ad is shown before.
     */
    public static boolean initialized = false;
    public static long lastRunTime;
    /**
     * Screen height and width in px, cached by the first screen; -1 until then.
     */
    public static int screenHeight = -1;
    public static int screenWidth = -1;
    /**
     * Screen width and height in px, cached by PadActivity; -1 until then.
     */
    public static int abWidth = -1;
    public static int abHeight = -1;
    public static final PaySceneVF paySceneVF = new PaySceneVF();
    private static boolean statsUploaded = false;

    /**
     * Screen densityDpi, cached with the metrics above; -1 until then.
     */
    public int screenDensityDpi = -1;
    public int densityDpi = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        HandlerThread worker = new HandlerThread("app-worker");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
        // The first start's time: the splash's user-back flag and the config fetches count from it.
        if (SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L) == 0L) {
            SharedPrefs.getInstance().putLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", System.currentTimeMillis());
        }
        // The database is opened before any screen reads it (GreenDaoManager builds it from the
        // app context).
        GreenDaoManager.getInstance();
        // The statistics SDK: PrefsStore and the ad code read its StatisticsApi. Its init also
        // registers MyActivityLifecycleCallbacks and starts the AdMob SDK; only then may ads show.
        StatManager.getInstance().init(new StatisticsApiImpl());
        initialized = true;
        // The server config of the last run, then the launch fetch of both configs.
        ConfigManager.getInstance(this).loadCachedConfig();
        SubscriptionNavigator.refreshUserState(true);
        registerActivityLifecycleCallbacks(new FestivalLifecycleCallbacks());
        // The app-open ad: armed when the app comes to the foreground, shown as MainActivity resumes.
        AdMobOpenManager openManager = new AdMobOpenManager();
        openManager.app = this;
        registerActivityLifecycleCallbacks(openManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(openManager);
        BroadcastRegisterCenter.instance.register(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    public static void postOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMain(Runnable runnable) {
        postOnMain(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        postOnMain(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        postOnMain(runnable);
    }

    public static void postDelayedUi(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postOnMainDelayed(Runnable runnable, long delayMillis) {
        postDelayedUi(runnable, delayMillis);
    }

    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        postDelayedUi(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        postDelayedUi(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayedUi(runnable, delayMillis);
    }

    /**
     * The AB group is the plan drawn once into key_firebase_plan. Group 3 is the variant without
     * ads and paywalls.
     */
    public static int resolveAbGroup() {
        return SharedPrefs.getInstance().getInt("key_firebase_plan", -1);
    }

    public static boolean isAbVariantThree() {
        return resolveAbGroup() == 3;
    }

    public static boolean isFeatureEnabled(int index) {
        return false;
    }

    /**
     * The one stats upload of this process; later calls do nothing.
     */
    public static void uploadStatsOnce() {
        if (statsUploaded) {
            return;
        }
        statsUploaded = true;
    }

    /**
     * Subscribed only while the billing code has recorded an owned subscription id in the
     * profile_bill file (BillingUtils.querySubscription, SubscribeCheckListener).
     */
    public static boolean isSubscribed() {
        return !TextUtils.isEmpty(appContext.getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getString("has_subscribe_id", null));
    }

    public static boolean isPro() {
        return isSubscribed();
    }

    public static boolean isPremium() {
        return isSubscribed();
    }

    public static boolean isVip() {
        return isSubscribed();
    }

    public static boolean isAdFree() {
        return isSubscribed();
    }

    public static boolean isAdDisabled() {
        return isSubscribed();
    }

    /**
     * Unlock-mode bucket: 0 keeps songs that are not inner-unlocked locked, 1 applies the
     * free/reward rule.
     */
    public int resolveSampleBucket() {
        return 0;
    }

    public int getMode() {
        return resolveSampleBucket();
    }

    public int getUnlockMode() {
        return resolveSampleBucket();
    }

    /**
     * Index into the config's subscription plan list.
     */
    public int resolveSampleFlag() {
        return 0;
    }

    public int getSubBeanIndex() {
        return resolveSampleFlag();
    }

    /**
     * 1 for a subscriber, whose songs are all open, else 0.
     */
    public int getUserType() {
        return isSubscribed() ? 1 : 0;
    }

    public boolean isProUser2() {
        return isSubscribed();
    }

    /**
     * The user level from remote config (0 baseloss to 4 stabilize, 5 predicted purchase), kept
     * under the key that the pad, share and subscribe screens raise it in.
     */
    public void saveUserLevel(int level) {
        SharedPrefs.getInstance().putInt("key_user_type", level);
    }

    public int getUserLevel() {
        return SharedPrefs.getInstance().getInt("key_user_type", -1);
    }

    public static final class Holder {
        public static int initState;
    }

    /**
     * Pay-scene switches of the config; none is on while the config has none.
     */
    public static final class PaySceneVF {
        public int drawerReward() {
            return 0;
        }
    }

    /**
     * The same statics for Kotlin callers that write App.Companion.
     */
    public static final class Companion {
        public static Context getAppContext() {
            return appContext;
        }
    }
}
