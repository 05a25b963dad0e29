/*
 * Holds tunable settings as mutable static fields and reads first-launch and version timestamps
 * from PrefsStore. The static values are defaults that other code may overwrite. The instance from
 * getInstance holds no state and serves only getVersionFirstTime. Both timestamp getters first
 * record the app's current version code when PrefsStore has none stored.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.app.Application;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.SenseStatus;

import java.util.Date;
import java.util.Map;

import app.ads.crypto.SizeFormatter;

import app.telemetry.PrefsStore;

public class AppConfig {
    public final static String SETTING = SizeFormatter.formatSize(1390902805099149242L);
    private final static Object LOCK = new Object();
    private static AppConfig sSettingConfig;
    public static int fl_rate = 0;
    public static int fl_type_rate = 5;
    public static String nt_addon = SizeFormatter.formatSize(1390902736379672506L);
    public static String rec_config = SizeFormatter.formatSize(1390902689135032250L);
    public static int tmp_time = 24;
    public static int tmp_dt = 7;
    public static int btn_close_time = 3;
    public static int cln_size = 0;
    public static int cln_ad_close = 0;
    public static int close_btn_type = 10;
    public static Map<String, SenseStatus> senseConfig;

    public static long getFirstLaunchTime(){
        Application application = StatManager.getInstance().getStatisticsApi().getApplication();
        long default_time = PrefsStore.getInstance().getLong(SizeFormatter.formatSize(1390903032732415930L));
        // When the int read back is the -1 default, the current version code from the statistics
        // API is written to PrefsStore.
        if(PrefsStore.getInstance().getInt(SizeFormatter.formatSize(1390902959717971898L),-1)==-1){
            PrefsStore.getInstance().putInt(SizeFormatter.formatSize(1390902865228691386L),StatManager.getInstance().getStatisticsApi().getVersionCode(application));
        }
        // In debug builds the stored value is read but discarded. A fixed millisecond constant is
        // returned instead, so debug runs always see the same launch time.
        if(StatManager.getInstance().getStatisticsApi().isDebug()){
            return 1609430400000L;
        }
        return default_time;
    }

    public static long getElapsedDays() {
        try {
            long install_time_stamp = PrefsStore.getInstance().getLong(SizeFormatter.formatSize(1390901048457525178L));
            // A missing timestamp reads as 0 and is reported as zero elapsed days, instead of a
            // day count measured from the epoch.
            if (install_time_stamp == 0) return 0;
            long current = new Date().getTime() - PrefsStore.getInstance().getLong(SizeFormatter.formatSize(1390900941083342778L));
            // Integer division gives whole days. For example, 36 hours of elapsed time is
            // 129,600,000 ms, and dividing by 86,400,000 gives 1.
            return current / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Creates the instance lazily inside LOCK and checks again after entering, so two racing
     * threads build only one instance.
     */
    public static AppConfig getInstance() {
        if (sSettingConfig == null) {
            synchronized (LOCK) {
                if (sSettingConfig == null) {
                    sSettingConfig = new AppConfig();
                }
            }
        }
        return sSettingConfig;
    }

    /**
     * Does the same version-code recording as getFirstLaunchTime, then returns a long read from
     * PrefsStore.
     */
    public final long getVersionFirstTime() {
        Application application = StatManager.getInstance().getStatisticsApi().getApplication();
        if(PrefsStore.getInstance().getInt(SizeFormatter.formatSize(1390901306155562938L), -1)==-1){
            PrefsStore.getInstance().putInt(SizeFormatter.formatSize(1390901211666282426L), StatManager.getInstance().getStatisticsApi().getVersionCode(application));
        }
        return PrefsStore.getInstance().getLong(SizeFormatter.formatSize(1390901151536740282L));
    }

}
