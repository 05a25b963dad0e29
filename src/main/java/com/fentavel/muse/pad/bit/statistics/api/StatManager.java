/*
 * Holds the one process-wide statistics manager. It keeps the StatisticsApi supplied by the host,
 * probes which ad network SDKs can be loaded, and exposes the results through flag getters.
 * postRunOnUiThread and getContext dereference statisticsApi, which stays null until init has run.
 * init also registers MyActivityLifecycleCallbacks on the host Application and starts the Google
 * Mobile Ads SDK when its class was found.
 */
package com.fentavel.muse.pad.bit.statistics.api;

import android.content.Context;

import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.uiutils.GreenDaoLog;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

import app.ads.crypto.SizeFormatter;
import app.ads.crypto.StringDecoder;

public class StatManager {

    /**
     * Monitor for the creation step in getInstance.
     */
    public static final Object LOCK = new Object();
    public static StatManager instance;

    /**
     * Each has* flag is true only if init loaded that SDK's probe class. All of them stay false
     * until init runs, and each call to init resets them.
     */
    public boolean hasAdmobSDK;
    public boolean hasYahooSDK;
    public boolean hasMax;
    public boolean hasSmaato;
    public boolean hasIronSourceSDK;
    public boolean hasInmobiSDK;
    public boolean hasVungleSDK;
    public boolean hasMintegralSDK;
    public boolean hasPangleSDK;
    public boolean hasAdcolonySDK;
    public boolean hasMobileFuseSDK;

    public StatisticsApi statisticsApi;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static StatManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StatManager();
                }
            }
        }
        return instance;
    }

    /**
     * 统计SDK 初始化
     */
    public StatManager init(StatisticsApi api) {
        this.statisticsApi = api;

        // each SDK is detected by whether one of its classes can be loaded
        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        // Cleared before its probe, so the flag ends true only when Class.forName succeeds. Any
        // exception, from the decode or from the lookup, leaves it false.
        hasAdmobSDK = false;
        try {
            // A missing class throws ClassNotFoundException, which is caught below. A class that
            // is found is also initialized by Class.forName, so its static initializers run here.
            Class.forName(StringDecoder.decode(-1890440198320L));
            hasAdmobSDK = true;
        } catch (Exception ignore) {
        }

        // As before each probe, the adapter is cast to GreenDaoLog and null-checked outside the
        // try. A null adapter throws NullPointerException and any other type throws
        // ClassCastException, and either one aborts init with the remaining flags unset.
        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasYahooSDK = false;
        try {
            Class.forName(StringDecoder.decode(-2049353988272L));
            hasYahooSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasMax = false;
        try {
            Class.forName(StringDecoder.decode(-2139548301488L));
            hasMax = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasSmaato = false;
        try {
            Class.forName(StringDecoder.decode(-2264102353072L));
            hasSmaato = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasIronSourceSDK = false;
        try {
            Class.forName(StringDecoder.decode(-2392951371952L));
            hasIronSourceSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasInmobiSDK = false;
        try {
            Class.forName(StringDecoder.decode(-2813858166960L));
            hasInmobiSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasVungleSDK = false;
        try {
            Class.forName(StringDecoder.decode(-2921232349360L));
            hasVungleSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasMintegralSDK = false;
        try {
            Class.forName(StringDecoder.decode(-3028606531760L));
            hasMintegralSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasPangleSDK = false;
        try {
            Class.forName(StringDecoder.decode(-3148865616048L));
            hasPangleSDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasAdcolonySDK = false;
        try {
            Class.forName(StringDecoder.decode(-3350729078960L));
            hasAdcolonySDK = true;
        } catch (Exception ignore) {
        }

        Objects.requireNonNull((GreenDaoLog) api.getAdapterApi());
        hasMobileFuseSDK = false;
        try {
            Class.forName(StringDecoder.decode(-3462398228656L));
            hasMobileFuseSDK = true;
        } catch (Exception ignore) {
        }

        // This runs on every init call, so calling init twice registers a second listener, and
        // every lifecycle broadcast is then sent twice.
        api.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        // 初始化 Google Admob SDK
        if (this.hasAdmobSDK) {
            try {
                // This is attempted only when the probe found the SDK. A failure is printed, and
                // init carries on to the log lines.
                MobileAds.initialize(api.getApplication().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logs the final value of each flag after the label that formatSize returns.
        L.log(SizeFormatter.formatSize(1390773771396675514L) + this.hasAdmobSDK);
        L.log(SizeFormatter.formatSize(1390773724152035258L) + this.hasYahooSDK);
        L.log(SizeFormatter.formatSize(1390773676907395002L) + this.hasMax);
        L.log(SizeFormatter.formatSize(1390773642547656634L) + this.hasSmaato);
        L.log(SizeFormatter.formatSize(1390773586713081786L) + this.hasIronSourceSDK);
        L.log(SizeFormatter.formatSize(1390773526583539642L) + this.hasInmobiSDK);
        L.log(SizeFormatter.formatSize(1390773449274128314L) + this.hasVungleSDK);
        L.log(SizeFormatter.formatSize(1390773406324455354L) + this.hasMintegralSDK);
        L.log(SizeFormatter.formatSize(1390775506563463098L) + this.hasPangleSDK);
        L.log(SizeFormatter.formatSize(1390775463613790138L) + this.hasAdcolonySDK);
        L.log(SizeFormatter.formatSize(1390775394894313402L) + this.hasMobileFuseSDK);

        // Returns the static instance rather than this. The two differ only when init is called on
        // an object that getInstance did not create, in which case the result can even be null.
        return instance;
    }


    public void postRunOnUiThread(Runnable runnable) {
        // Handler.post queues the runnable, so it runs later on the handler's thread. It never
        // runs inline, even when called from that thread.
        this.statisticsApi.getMainHandler().post(runnable);
    }

    public StatisticsApi getStatisticsApi() {
        return this.statisticsApi;
    }

    /**
     * The host app's application, as the statistics code needs a context.
     */
    public Context getContext() {
        // This is the Application itself rather than an Activity, so it lives as long as the
        // process.
        return this.statisticsApi.getApplication();
    }

    /**
     * Static, unlike the has* flags. No code in this class reads or writes it.
     */
    public static boolean isMobileFuseInit;

    /**
     * Each isHas* getter returns the flag that init set, and it reads false before init.
     */
    public boolean isHasAdcolonySDK() {
        return this.hasAdcolonySDK;
    }

    public boolean isHasAdmobSDK() {
        return this.hasAdmobSDK;
    }

    public boolean isHasInmobiSDK() {
        return this.hasInmobiSDK;
    }

    public boolean isHasIronSourceSDK() {
        return this.hasIronSourceSDK;
    }

    public boolean isHasMax() {
        return this.hasMax;
    }

    public boolean isHasMintegralSDK() {
        return this.hasMintegralSDK;
    }

    public boolean isHasMobileFuseSDK() {
        return this.hasMobileFuseSDK;
    }

    public boolean isHasPangleSDK() {
        return this.hasPangleSDK;
    }

    public boolean isHasSmaato() {
        return this.hasSmaato;
    }

    public boolean isHasVungleSDK() {
        return this.hasVungleSDK;
    }

    public boolean isHasYahooSDK() {
        return this.hasYahooSDK;
    }
}
