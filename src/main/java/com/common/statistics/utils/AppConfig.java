/*
 * Holds app-wide settings as mutable public static fields, mostly strings decoded at class load
 * and int switches with defaults, plus a map of SenseStatus by sense name that starts null. The
 * lazy singleton has no settings of its own; its one instance method and the static time helpers
 * read and seed values in SpHelper, using the install time from InstallTimeUtil and the context
 * from StatManager.
 */
package com.common.statistics.utils;

import support.core.resources.util.SpHelper;
import support.core.device.install.InstallTimeUtil;

import app.ads.crypto.StringDecoder;

import android.content.Context;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.common.statistics.repository.beans.SenseStatus;

import java.util.Date;
import java.util.Map;

public class AppConfig {
    private static final Object LOCK = new Object();
    private static AppConfig sSettingConfig;


    /**
     * The second null check inside the lock keeps two first callers that both passed the outer
     * check from each creating an instance.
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

    public static String sub_config = StringDecoder.decode(6056749650773676936L);

    public static String sub_ids = StringDecoder.decode(6056749646478709640L);

    /**
     * Never assigned here, so it is null until other code stores a map; readers must check for
     * null.
     */
    public static Map<String,SenseStatus> senseConfig;

    public static String user_to_percent = StringDecoder.decode(6056749642183742344L);
    public static String inner_ad_rate = StringDecoder.decode(6056749637888775048L);
    public static String inner_news_ad_rate = StringDecoder.decode(6056749594939102088L);
    public static String inner_full_ad_rate = StringDecoder.decode(6056749569169298312L);
    public static String inner_reword_ad_rate = StringDecoder.decode(6056749530514592648L);
    public static String inner_bn_rate = StringDecoder.decode(6056749500449821576L);
    public static String skin_config = StringDecoder.decode(6056749448910214024L);
    public static String download_plan = StringDecoder.decode(6056749444615246728L);

    public static String sub_word_plan = StringDecoder.decode(6056749418845442952L);
    public static String sub_word_config = StringDecoder.decode(6056749393075639176L);
    public static int ad_loading_open = 1;

    public static int google_use_black_list = 0;
    public static int full_ad_open = 0;
    public static int banner_ad_open = 0;
    public static int open_ad_open = 0;
    public static String news_setting = StringDecoder.decode(6056749388780671880L);
    public static int tmp_time = 24;
    public static int tmp_dt = 7;


    public static String android10_rate = StringDecoder.decode(6056749384485704584L);
    public static int inapp_review = 0;
    public static int fl_rate = 0;

    public static int start_page_back = 0;
    public static int start_page_again = 0;
    public static String user_type_string = StringDecoder.decode(6056748985053746056L);


    public static int sub_display = 0;
    public static String subvideo_radio = StringDecoder.decode(6056748980758778760L);
    public static String notification_text = StringDecoder.decode(6056748976463811464L);
    public static String notification_text_2 = StringDecoder.decode(6056748967873876872L);
    public static int open_sub = 0;
    public static String notification_open = StringDecoder.decode(6056748959283942280L);


    public static String nt_addon = StringDecoder.decode(6056749380190737288L);
    public static String upgrade_config = StringDecoder.decode(6056749358715900808L);

    public static String default_news_url = StringDecoder.decode(6056749354420933512L);

    /**
     * Starts equal to default_news_url and can be reassigned at run time, while default_news_url
     * keeps the first value.
     */
    public static String news_url = default_news_url;


    public static String rec_config = StringDecoder.decode(6056749109607797640L);

    public static int coupon_rate = 100; //优惠券比例
    public static int open_sub_full_ad_open = 0;
    public static int unlock_song = 100;
    public static int random_to_sub = 1;
    public static String inner_am_nt = StringDecoder.decode(6056749105312830344L);
    public static String inner_am_bn = StringDecoder.decode(6056749096722895752L);
    public static String inner_am_fu = StringDecoder.decode(6056749088132961160L);
    public static String inner_am_rw = StringDecoder.decode(6056749079543026568L);
    public static String inner_am_op = StringDecoder.decode(6056749070953091976L);


    public static String inner_mp_nt = StringDecoder.decode(6056749062363157384L);
    public static String inner_mp_bn = StringDecoder.decode(6056749053773222792L);
    public static String inner_mp_fu = StringDecoder.decode(6056749045183288200L);
    public static String inner_mp_rw = StringDecoder.decode(6056749036593353608L);

    public static String inner_vm_nt = StringDecoder.decode(6056749028003419016L);
    public static String inner_vm_bn = StringDecoder.decode(6056749019413484424L);
    public static String inner_vm_fu = StringDecoder.decode(6056749010823549832L);

    public static String inner_sm_bn = StringDecoder.decode(6056749002233615240L);
    public static String inner_sm_fu = StringDecoder.decode(6056748993643680648L);


    /**
     * Treats -1 as nothing stored yet, writes the first install time from InstallTimeUtil, then
     * reads the value back with a 0 default; once a value is stored, later calls skip the write.
     */
    public long getStoredInstallTime() {
        Context context = StatManager.getInstance().getContext();
        if (SpHelper.getInstance().getLong(StringDecoder.decode(6056750359443280776L), -1) == -1L) {
            SpHelper.getInstance().putLong(StringDecoder.decode(6056750282133869448L), InstallTimeUtil.getFirstInstallTime(context));
        }
        return SpHelper.getInstance().getLong(StringDecoder.decode(6056750204824458120L), 0L);
    }

    public static long getFirstOpenTime() {

        Context context = StatManager.getInstance().getContext();
        // currentTime is read before the seeding write below, so that write cannot change what
        // this call returns.
        long currentTime = SpHelper.getInstance().getLong(StringDecoder.decode(6056749904176747400L), 0L);
        if (SpHelper.getInstance().getLong(StringDecoder.decode(6056749805392499592L), -1) == -1L) {
            SpHelper.getInstance().putLong(StringDecoder.decode(6056749728083088264L), InstallTimeUtil.getFirstInstallTime(context));
        }

        // In debug mode the fixed constant is returned in place of the stored time, after the
        // seeding write has still run.
        if (StatManager.getInstance().getStatisticsApi().isDebug()) {
            long debugTime = 1609430400000L;
            return debugTime;
        }
        return currentTime;
    }


    /**
     * Whole days since the stored first-open time, rounded down; 0 when nothing is stored.
     * Example: open at 1,000 ms and now at 172,801,000 ms gives 172,800,000 / 86,400,000 = 2.
     */
    public static long getDaysSinceFirstOpen() {
        if (SpHelper.getInstance().getLong(StringDecoder.decode(6056750101745243016L), 0L) == 0L) {
            return 0;
        } else {
            long now = new Date().getTime();
            long open = SpHelper.getInstance().getLong(StringDecoder.decode(6056750002960995208L), 0L);
            // The divisor is int arithmetic equal to 86,400,000, within int range; a clock earlier
            // than the stored time gives a negative count.
            long day = (now - open) / (1000 * 60 * 60 * 24);
            return day;
        }
    }
}
