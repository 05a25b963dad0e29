/*
 * Turns a remote key/value configuration into app settings. The text comes from the Base64 cache
 * through loadCachedConfig, or straight from a caller of parseConfig. parseConfig reads it as a
 * JSON list of key/value beans and builds a map from it. It then reads each value through the
 * typed getters, which fall back to defaults. Results go into static fields of AdConfig2 and
 * AppConfig and into several preference stores, so other code sees them as shared state once
 * parsing returns. Some keys also drive one-time random user bucketing, the refresh timer and a
 * weighted video download.
 */
package app.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.repository.beans.ResponseServerBean;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.SharedPreferencesUtil;
import com.fentavel.muse.pad.bit.statistics.utils.SoundEffectCacheUtil;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.FileDirUtil;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.RefreshTimer;
import com.fentavel.muse.pad.bit.utils.billing.ConfigBean;
import com.fentavel.muse.pad.bit.view.UpgradeDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.festival.AppInfoUtil;

import app.telemetry.PrefsStore;

/**
 * getInstance yields one instance per process, and it holds the Context that loadCachedConfig
 * reads the cache with and that parseConfig clears the cache with.
 */
public final class ConfigManager {
    public Context context;
    public static final Object lock = new Object();
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    public static volatile ConfigManager instance = null;

    /**
     * Only the first caller's Context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ConfigManager(context);
                }
            }
        }
        return instance;
    }

    public ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Same as getInt with 0 as the fallback, so a missing, empty or non-integer value reads as 0.
     */
    public final int getIntOrZero(Map<String, String> map, String key) {
        return getInt(map, key, 0);
    }

    /**
     * Missing or empty gives false. An integer value is true only when it is 1, so "0" and "2"
     * both give false. Text that is not an integer goes to Boolean.parseBoolean, which is true
     * only for "true" in any letter case, so "yes" gives false.
     */
    public final boolean getBoolean(Map map, String key) {
        String value = getString(map, key);
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Integer.parseInt(value) == 1;
        } catch (Exception unused) {
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * A missing or empty value gives 60000. A non-numeric value also gives 60000, because result is
     * only replaced when the parse succeeds.
     */
    public final long getLong(Map map, String key) {
        String value = getString(map, key);
        long result = 60000;
        if (TextUtils.isEmpty(value)) {
            return 60000;
        }
        try {
            // Values such as "1.5", or numbers outside the long range, throw here and leave result
            // at 60000.
            result = Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A missing, empty or non-integer value gives the fallback. The value "0" parses to 0, not
     * to the fallback.
     */
    public final int getInt(Map<String, String> map, String key, int fallback) {
        String value = getString(map, key);
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            // Parsing is base 10. A leading "+" is accepted, but surrounding spaces make it throw,
            // which gives the fallback.
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * A missing key gives "", so callers cannot tell a missing key from an empty value.
     */
    public final String getString(Map<String, String> map, String key) {
        return getStringOrDefault(map, key, "");
    }

    /**
     * Only a missing key (a null value) falls back to fallback. A key that is present with an empty
     * string returns the empty string.
     */
    public final String getStringOrDefault(Map<String, String> map, String key, String fallback) {
        String value = map.get(key);
        return value == null ? fallback : value;
    }

    /**
     * A cached config is replayed with loadFromNetwork false, so the network-only steps near the
     * end of parseConfig are skipped. Bad Base64 throws, is logged here, and leaves the cache as
     * it is. Parse failures inside parseConfig, by contrast, clear the cache.
     */
    public final void loadCachedConfig() {
        try {
            if (!TextUtils.isEmpty(SoundEffectCacheUtil.getCache(context))) {
                // The decoded bytes are turned into text with the platform default charset.
                parseConfig(new String(Base64.decode(SoundEffectCacheUtil.getCache(context).getBytes(), Base64.NO_WRAP)), false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resp must be a JSON array of objects with keyName and keyValue. Values are then read in a
     * fixed order and written to static fields and preferences. An exception not caught by an
     * inner try ends the parse: fields assigned before it keep their new values, later ones keep
     * their old values, and the cache is cleared.
     */
    public final void parseConfig(String resp, boolean loadFromNetwork) {
        if (TextUtils.isEmpty(resp)) {
            return;
        }
        try {
            Gson gson = new Gson();

            // If resp is the JSON literal null, beans is null and the loop below throws, which
            // ends up in the outer catch.
            List<ResponseServerBean> beans = gson.fromJson(resp, new ResponseListToken().getType());

            Map<String, String> map = new HashMap<>();
            for (ResponseServerBean bean : beans) {
                // A later entry with the same keyName replaces an earlier one. A null keyValue
                // stores null, which the getters treat as a missing key.
                map.put(bean.keyName, bean.keyValue);
            }

            try {
                // The sense config is read from PrefsStore, not from resp, and is decoded from
                // Base64 on every parse. An empty stored value decodes to empty text and leaves
                // AppConfig.senseConfig unchanged. A failure is logged and parsing goes on.
                String senseStatusMap = PrefsStore.getInstance().getString("KEY_SENSE_CONFIG", "");
                String senseConfigStr = new String(Base64.decode(senseStatusMap.getBytes(), Base64.NO_WRAP));
                if (!TextUtils.isEmpty(senseConfigStr)) {
                    AppConfig.senseConfig = gson.fromJson(senseConfigStr, new SenseStatusMapToken().getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each key is produced at run time by DesUtils.decrypt and then looked up in the map
            // built above.
            AdConfig2.firstEnterConfig = getString(map, DesUtils.decrypt("97B696BCD67523BE3FF5AACBE191549F"));
            getString(map, DesUtils.decrypt("26225C44181B357409A1F6E62181BDEF"));
            getString(map, DesUtils.decrypt("8E19C21962C5BBE2EEE966F0AA13B923"));
            getString(map, DesUtils.decrypt("E2068A146359B1B690D9112D0D2C83D2"));
            getString(map, DesUtils.decrypt("70D58994F96B0014009AFAACFFEA8285"));
            getString(map, DesUtils.decrypt("10D0A5CFEFBBD68BC4957FFDF7256E42"));
            getString(map, DesUtils.decrypt("EE7F19CDA74C420C876261B9F6F22C01"));
            getString(map, DesUtils.decrypt("EEDEC0AFDB2CC3C461089BC443041F26"));
            getString(map, DesUtils.decrypt("1C288EFC91883ED73EDD3AA9B24D1F56"));
            getString(map, DesUtils.decrypt("CE85A817C1EE29B75C4120155945E97A"));
            getString(map, DesUtils.decrypt("7A654723081C3B1ED95F52939CC1CF1C"));
            getString(map, DesUtils.decrypt("B726B1225BC1BC64FD5451D5CD056FD5"));
            getString(map, DesUtils.decrypt("7233C8E989667A540212C453F36D1630"));
            getString(map, DesUtils.decrypt("735364366DEC83916FA90754EC78148B"));
            getString(map, DesUtils.decrypt("B087510B3B577FD743CDC090F105E60C"));
            getString(map, DesUtils.decrypt("1CCA3906DE988E15A76F2B7785907891"));
            getString(map, DesUtils.decrypt("2AB4519C029DD6BA22CE4F613469C2AB"));
            getString(map, DesUtils.decrypt("1C4FA2848A95EF33385AB2AD53A0C247"));
            getIntOrZero(map, DesUtils.decrypt("2239E446B1AAB479F31785AF09775E7B"));
            getIntOrZero(map, DesUtils.decrypt("6714E9C0FF903E7080E8522C2460464C"));

            AdConfig2.configFlagA = getString(map, DesUtils.decrypt("0D00718A00085F0EC84CD0E1D90AB695"));
            AdConfig2.adIntervalMs = getInt(map, DesUtils.decrypt("ADEC941D8877106666AD8B42FFDC8665C92E0B657C8A80D8A3A8DF00B5C5F3F3"), 15000);
            AdConfig2.adCountConfig = getInt(map, DesUtils.decrypt("429130BDC446319A4CFE7BF995ACD48F"), 1);
            getString(map, DesUtils.decrypt("3CD4ADD7C9F67DF131268A9DCD49496A"));
            AdConfig2.adTypeA = getInt(map, DesUtils.decrypt("7E1C6C74D07467A3EB58C9FF3B3751F6"), 0);
            AdConfig2.adTypeB = getInt(map, DesUtils.decrypt("3F19F60BF27D1268E45A38083C27EBA54C100A51D3F97842C3B9543F9A88FBE4"), 0);
            AdConfig2.stringConfigA = getStringOrDefault(map, DesUtils.decrypt("979A76359BB022910134BA4B96C8E1AA"), "");
            // getStringOrDefault falls back only when the key is absent: a present empty value
            // stays empty, whereas getInt would replace an empty value with its fallback.
            AdConfig2.stringConfigB = getStringOrDefault(map, DesUtils.decrypt("D71B0E2E4C1C89AEAFDD5F4A10A8D359"), "100,0");
            AdConfig2.stringConfigC = getStringOrDefault(map, DesUtils.decrypt("60D354327545D2961440B69BF0DA07D72ED998AE05A5C6A27BD221002DFA2748"), "");
            AdConfig2.stringConfigD = getString(map, DesUtils.decrypt("8780B323BECDDA53D7AD54FB02F37270"));
            AdConfig2.boolConfigA = getIntOrZero(map, DesUtils.decrypt("7932ABF9455E8F3B6026815FBFD0D4771E252957463DA257BFF52D0556C1538B"));
            AdConfig2.ratioConfigA = getStringOrDefault(map, DesUtils.decrypt("E51AD3FDE164ACC11C4741E3A8F5A3BC"), "1,1");
            AdConfig2.ratioConfigB = getStringOrDefault(map, DesUtils.decrypt("E54F16BDA81E7924E609E57780558B1A4C100A51D3F97842C3B9543F9A88FBE4"), "1,1");
            AppConfig.cln_size = getInt(map, DesUtils.decrypt("E42F13ED41CDC0E7A9294FFED3766FB6"), 0);
            AppConfig.cln_ad_close = getInt(map, DesUtils.decrypt("B5AA53EE34EEAF2DAA30561FBA53FA14"), 0);

            // The value is expected as three integers "a,b,c" and is applied only while
            // key_has_enter_news_feeds is false. When a is 1, the push switch (b == 1) and quiet
            // frequency (c) are written only for pro users; any other a writes them for everyone.
            // For example, "0,1,3" writes push on with frequency 3, and "1,0,3" writes nothing for
            // a non-pro user. All three parts are parsed before any write, so a short or
            // non-numeric value only logs and writes nothing.
            if (!TextUtils.isEmpty(AdConfig2.stringConfigD)) {
                try {
                    String[] split = AdConfig2.stringConfigD.split(",");
                    boolean hasFirstEnterNewsFeeds = SharedPrefs.getInstance().getBoolean("key_has_enter_news_feeds", false);
                    if (!hasFirstEnterNewsFeeds) {
                        int newsLeagueVal = Integer.valueOf(split[0]);
                        boolean newsPushEnable = Integer.valueOf(split[1]) == 1;// 新闻推送
                        int newsQuietVal = Integer.valueOf(split[2]); // 免打扰频率
                        if (newsLeagueVal == 1) {
                            boolean isProUser = UserManager.getInstance().isProUser();
                            if (isProUser) {
                                SharedPrefs.getInstance().putBoolean("key_news_push_switch", newsPushEnable);
                                SharedPrefs.getInstance().putInt("key_nquiet_frequency", newsQuietVal);
                            }
                        } else {
                            SharedPrefs.getInstance().putBoolean("key_news_push_switch", newsPushEnable);
                            SharedPrefs.getInstance().putInt("key_nquiet_frequency", newsQuietVal);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // A missing first-enter time reads as 0, which puts the current time far past 10
            // seconds, so the block is skipped.
            long firstEnterTime = SharedPrefs
                    .getInstance()
                    .getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
            // firstEnterConfig is applied only within 10 seconds of the stored first-enter time
            // (App stores it on the first start).
            if (System.currentTimeMillis() - firstEnterTime < TimeUnit.SECONDS.toMillis(10)) {
                if (!TextUtils.isEmpty(AdConfig2.firstEnterConfig)) {
                    // Each field is parsed in its own try block, so a bad or missing field skips
                    // only its own write. For example, "1,30" stores now plus 30 minutes under
                    // key_config_buy_user, and the missing third and fourth parts only log.
                    String[] split = AdConfig2.firstEnterConfig.split(",");
                    try {
                        int enableBuy = Integer.parseInt(split[0].trim());
                        int buyUserKeepAliveTime = Integer.parseInt(split[1].trim());
                        // An enableBuy other than 1 writes nothing, and any expiry stored earlier
                        // is left in place.
                        if (enableBuy == 1) {
                            PrefsStore.getInstance().putLong("key_config_buy_user",
                                    System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(buyUserKeepAliveTime));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int googleVal = Integer.parseInt(split[2].trim());
                        PrefsStore.getInstance().putInt("key_config_google", googleVal);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int to_debug_route = Integer.parseInt(split[3].trim());
                        PrefsStore.getInstance().putInt("key_config_black", to_debug_route);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            AdConfig2.userPercentConfig = getStringOrDefault(map, DesUtils.decrypt("24D2E3B1FB36C847E0945B32A1F2E86C"), "");
            {
                // This splits users once per install using weights "a,b". It draws 0..a+b-1 and
                // stores 0 if the draw is below a, otherwise 1. For example, with "3,1" about 75%
                // of users get 0. An empty value skips it. The flag is written before parsing, so
                // the draw is tried at most once.
                boolean setUserPercent = SharedPrefs.getInstance().getBoolean("set_user_percent", false);
                if (!setUserPercent && !TextUtils.isEmpty(AdConfig2.userPercentConfig)) {
                    SharedPrefs.getInstance().putBoolean("set_user_percent", true);
                    // Parse errors in this block are not caught locally: a value with fewer than
                    // two parts, or the weights "0,0" (nextInt(0) throws), ends the whole
                    // parseConfig and clears the cache, with set_user_percent already written.
                    String[] split = AdConfig2.userPercentConfig.split(",");
                    int userNum = Integer.parseInt(split[0]);
                    int subUserNum = Integer.parseInt(split[1]);
                    int resultNum = userNum + subUserNum;
                    int nextInt = new Random().nextInt(resultNum);
                    if (nextInt < userNum) {
                        // The result goes to two stores, an int in common_preference and the
                        // boolean set_sub_user, and both branches keep them in agreement (0 with
                        // false, 1 with true).
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent", 0);
                        SharedPrefs.getInstance().putBoolean("set_sub_user", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent", 1);
                        SharedPrefs.getInstance().putBoolean("set_sub_user", true);
                    }
                }
            }

            AdConfig2.userPercentNature = getStringOrDefault(map, DesUtils.decrypt("4C46841C8A6FB33721FB91BA0E93FAFCF39EA6EF39A0A365F7DF94C138656473"), "");
            // This is the same one-time weighted draw for the nature keys, and it too runs only
            // when the value is non-empty.
            if (!TextUtils.isEmpty(AdConfig2.userPercentNature)) {
                boolean setUserPercent = SharedPrefs.getInstance().getBoolean("set_user_percent_nature", false);
                if (!setUserPercent) {
                    SharedPrefs.getInstance().putBoolean("set_user_percent_nature", true);
                    // As in the block above, bad weights here are not caught locally and escape to
                    // the outer catch.
                    String[] split = AdConfig2.userPercentNature.split(",");
                    int userNum = Integer.parseInt(split[0]);
                    int subUserNum = Integer.parseInt(split[1]);
                    int resultNum = userNum + subUserNum;
                    int nextInt = new Random().nextInt(resultNum);
                    if (nextInt < userNum) {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent_nature", 0);
                        SharedPrefs.getInstance().putBoolean("set_sub_user_nature", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent_nature", 1);
                        SharedPrefs.getInstance().putBoolean("set_sub_user_nature", true);
                    }
                }
            }

            Gson gson2 = new Gson();
            try {
                if (!TextUtils.isEmpty(AdConfig2.stringConfigA)) {
                    List<SubBean> subBeans = gson2.fromJson(AdConfig2.stringConfigA, new SubBeanListToken().getType());
                    // The list is indexed by App's sample flag. An out-of-range index or bad JSON
                    // throws, and that is logged here rather than ending the parse.
                    SubBean subBean = subBeans.get(App.getInstance().resolveSampleFlag());
                    subBean.getYear_price();
                    subBean.getMonth_price();
                    subBean.getYear_id();
                    subBean.getMonth_id();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdConfig2.subscriptionSwitch = getInt(map, DesUtils.decrypt("4CB3E1EF262ABD02E5E9E671225862534C100A51D3F97842C3B9543F9A88FBE4"), 0);
            AdConfig2.billingConfigJson = getString(map, DesUtils.decrypt("A71D6352EBF9FC0E0A5BE6B7A7F9A7D0"));
            if (!TextUtils.isEmpty(AdConfig2.billingConfigJson)) {
                try {
                    // The parsed list is handed to ConfigBean.initBillingId. Malformed JSON is
                    // logged and the billing ids are left as they were.
                    List<ConfigBean> subBeans = new Gson().fromJson(AdConfig2.billingConfigJson, new ConfigBeanListToken().getType());
                    ConfigBean.initBillingId(subBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AdConfig2.cfgStringE = getStringOrDefault(map, DesUtils.decrypt("53B002108A20B23C0492EA66F1F18BE4"), AdConfig2.defaultCfgStr);
            getStringOrDefault(map, DesUtils.decrypt("584323006C544E05F7DD092419488E36"), "5,0,3,0,2");
            getStringOrDefault(map, DesUtils.decrypt("74A7C3986B079C8C7E143E2DBB88EA2AEFBA8B43FECD55A57BF418DC4BF86AE8"), "5,0,5");
            getStringOrDefault(map, DesUtils.decrypt("A5C392E09E27484199C1EF057F3C5391EFBA8B43FECD55A57BF418DC4BF86AE8"), "30,30,20,20");
            getStringOrDefault(map, DesUtils.decrypt("42C740385353E59C285F698C90FDA045E5DE18FB3FE049FEAA86DEE9D1D0B1DB"), "60,40");
            getStringOrDefault(map, DesUtils.decrypt("A053BA5297B0A1347076215511840B64"), "30,30,20,20");
            getStringOrDefault(map, DesUtils.decrypt("5818D72F27A6A07751C40E111E94D876"), "");
            getStringOrDefault(map, DesUtils.decrypt("7F0DA51957DD0201CA76C78B1EAE3397B06310C5B74DA63FBBB2AF2D3A9A1856"), "");
            AdConfig2.stringConfigN = getStringOrDefault(map, DesUtils.decrypt("D8917BF45C1C868BBF3C178AC9AEEB488CA608FC351B324E08183938F4884DD7"), "");
            AdConfig2.extraConfigA = getStringOrDefault(map, DesUtils.decrypt("CDF75217245D49549D48ED5047707F69"), "50,50");
            App.getInstance().resolveSampleBucket();
            getInt(map, DesUtils.decrypt("2199EFD290F3DFD06F8B6E1FE89D6821"), 1);
            getInt(map, DesUtils.decrypt("66743312817B85948405BFA42B579F01"), 1);
            getInt(map, DesUtils.decrypt("87D81FCB781A913DEF746FC0877FE190"), 1);
            getInt(map, DesUtils.decrypt("EB3560C7F1CE050B41864B32D7CBD267"), 0);
            AdConfig2.tmpConfigA = getInt(map, DesUtils.decrypt("0E5EF5A838CD96C392EA45D751605B9F"), 0);
            AdConfig2.stringConfigE = getString(map, DesUtils.decrypt("08289264095E0C769E795C66601A4BC0"));
            AdConfig2.cfgStringF = getString(map, DesUtils.decrypt("85A414C52A041ADB12F155AEF462D291"));
            AppConfig.rec_config = getString(map, DesUtils.decrypt("EB3F2910A601B26693A89EB3E4C4C76B"));
            AppConfig.fl_rate = getInt(map, DesUtils.decrypt("EBF33BEE03EAC9FE0A30F43F5E573903"), 0);
            AppConfig.fl_type_rate = getInt(map, DesUtils.decrypt("CA3181611DBF355DFCB84C7EE220C37B"), 5);
            AdConfig2.cfgStringG = getString(map, DesUtils.decrypt("B1E695437B2BAB61298DB2B22A3BAFBF4C100A51D3F97842C3B9543F9A88FBE4"));
            AdConfig2.intConfigA = getInt(map, DesUtils.decrypt("88C7344AC37E9C7965624F2235C55C4803733CF49652E502AE8E1F6054AA9F55"), 0);
            AdConfig2.intConfigB = getInt(map, DesUtils.decrypt("C9CC574DE35956940C45D04BEE006824"), 0);
            AdConfig2.stringConfigF = getStringOrDefault(map, DesUtils.decrypt("01DFEC2A52DB795B9F9B18ED7F4434B9"), "5,5,1");
            AdConfig2.subVideoWeights = getString(map, DesUtils.decrypt("926690A993187A62B359C5F5B9743C7A"));
            getStringOrDefault(map, DesUtils.decrypt("29F765786C0F3B36FCA696C8A414445D3EFD9673B2E03AC75B0F39355BAF2F8F"), ";");
            getStringOrDefault(map, DesUtils.decrypt("29F765786C0F3B36FCA696C8A414445DA92022AA8340E4EBDB3E3A44200EC833"), ";");
            getStringOrDefault(map, DesUtils.decrypt("3493F404530CE591725F479BFD2F110E94211A397EF89839C23BEB0C9EEFCE54"), "0,0,0,0,0");
            getInt(map, DesUtils.decrypt("66517131830A2E253272E31C0EE062D4"), 0);
            AdConfig2.intConfigC = getInt(map, DesUtils.decrypt("55E250D366E8B6EEC4D62445036980DC"), 1);
            getInt(map, DesUtils.decrypt("6047AEF332EB2FC7BD712B54969AC71D74C10FA6664684F4E7AFD2B0D2D5776F"), 0);
            getStringOrDefault(map, DesUtils.decrypt("AAB8A7756F2E6662E46A0EB9C315D7AD4C100A51D3F97842C3B9543F9A88FBE4"), "0,0,0,0,0");
            getInt(map, DesUtils.decrypt("DE433FEC6F7929D42142E22800641584"), 5);
            AdConfig2.intConfigD = getInt(map, DesUtils.decrypt("8E6088742BC8BB89E4B2D54FAC98171D"), 100);
            AdConfig2.intConfigE= getInt(map, DesUtils.decrypt("28860B566072643F4506FF93DF190C14"), 100);
            AdConfig2.stringConfigG = getStringOrDefault(map, DesUtils.decrypt("A441484412BBF1EB11A4C49A2E485A17"), "");
            AdConfig2.uploadLogOpen = getInt(map, DesUtils.decrypt("C6BACA3D8DD0C097F593FDFC0EA6E06B"), 0);
            // The value is mirrored into preferences as a boolean, where only 1 is true, so 2
            // stores false.
            SharedPrefs.getInstance().putBoolean("key_upload_log_open", AdConfig2.uploadLogOpen == 1);
            AdConfig2.intConfigF = getInt(map, DesUtils.decrypt("63A33400D1876CDC48252C4FE5AB74CD"), 0);
            AdConfig2.uploadLogRatio = getStringOrDefault(map, DesUtils.decrypt("2F64A909CD59B55EAF27C87C98DE3D86"), "0,10");
            // The upload-log draw is made once; -1 means no decision has been stored yet. For
            // "a,b" it draws 1..a+b and stores 1 when the draw is at most a. With the default
            // "0,10", a is 0, so the result is always 0; with "1,3" the chance of 1 is one in
            // four. Unlike the user-percent blocks, a parse failure here stores nothing, so the
            // draw is tried again on the next parse.
            int ran = SharedPrefs.getInstance().getInt("key_is_upload_log", -1);
            if (ran == -1) {
                try {
                    String[] split = AdConfig2.uploadLogRatio.split(",");
                    int positive = Integer.parseInt(split[0]);
                    int denominator = Integer.parseInt(split[1]) + positive;
                    int nextInt = new Random().nextInt(denominator) + 1;
                    if (nextInt <= positive) {
                        SharedPrefs.getInstance().putInt("key_is_upload_log", 1);
                    } else {
                        SharedPrefs.getInstance().putInt("key_is_upload_log", 0);
                    }
                } catch (Exception ignored) {
                }
            }
            AdConfig2.intConfigG = getInt(map, DesUtils.decrypt("D4BA8B9134E622E3AF6B97A1BC464A7E"), 0);
            AdConfig2.padStyleWeights = getString(map, DesUtils.decrypt("A60D6CA58EAE8577D6302E6093565278"));
            AdConfig2.nativeAdWeights = getString(map, DesUtils.decrypt("149A641F7C1935A5C4A47A124D0FB0C0"));
            AdConfig2.guideWeights = getString(map, DesUtils.decrypt("0E05C4EC2F3FACCE4B5769FDF16793C4"));
            // These calls come after padStyleWeights, nativeAdWeights and guideWeights are
            // assigned in this parse.
            AbTestUtils.getPadStyle(0);
            AbTestUtils.getGuideAbTest();
            AdConfig2.intConfigH = getInt(map, DesUtils.decrypt("C6E9391F144DA2066482DF01EC9B1CD7"), 0);
            AdConfig2.intConfigI = getInt(map, DesUtils.decrypt("E9971CC02002CDE51DBAF9CBAC00E1DE"), 1);
            getInt(map, DesUtils.decrypt("8A52D3D49FA9E91945E56747591AEDE14C100A51D3F97842C3B9543F9A88FBE4"), 1);
            AdConfig2.stringConfigK = getString(map, DesUtils.decrypt("3AE55553DC56F2033666607D6A664F3B"));
            getIntOrZero(map, DesUtils.decrypt("8F32992214BF5DD920DEC206B82A8CBFC1D3BF969A8FBBBE5EB7E70511149686"));
            getIntOrZero(map, DesUtils.decrypt("27F06BA5F7882B653B677C03DE5E87BE4E9F14DB9BDAC690D36B2ADA7FAFEE79"));
            AdConfig2.stringConfigL = getString(map, DesUtils.decrypt("8A52D3D49FA9E91945E56747591AEDE1C6681CEBD74BC93798A3B358A090FB20"));
            AdConfig2.stringConfigM = getString(map, DesUtils.decrypt("FAD108FB0570B469E33102C935A46F08"));
            AdConfig2.featureConfig = getString(map, DesUtils.decrypt("C5023169F7092DE83CDA0CB27D9F7EEA"));
            AdConfig2.firebasePlanWeights = getString(map, DesUtils.decrypt("5C3902BE46872071AE7F532BB09AC308"));
            // Called after firebasePlanWeights is assigned just above.
            AbTestUtils.getFirebasePlan();
            AdConfig2.intConfigJ = getInt(map, DesUtils.decrypt("5D237FC0E34D2016F900E8A43BFAE8B411C66E71E0771A30B50E6A83BF4ABDC4"), 0);
            getInt(map, DesUtils.decrypt("7B3772A85F926EB361ABA5A1A6F9A286"), 1);
            AdConfig2.intConfigK = getInt(map, DesUtils.decrypt("AD4FE5A3F66DB93CD82E455A947941F9"), 0);
            AppConfig.btn_close_time = getInt(map, DesUtils.decrypt("81F14E442354743C734C890A1D5ABF96"), 3);
            try {
                AppInfoUtil.init();
                // When Build.BRAND is exactly "Motorola" (the comparison is case-sensitive),
                // intConfigK is forced to 0 whatever the config says. If AppInfoUtil.init throws,
                // this override is skipped.
                if ("Motorola".equals(Build.BRAND)) {
                    AdConfig2.intConfigK = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // getLong already gives 60000 for a missing or bad value. Values below 2000, including
            // 0 and negatives, are also replaced by 60000: "1500" becomes 60000, while "5000"
            // stays 5000.
            AdConfig2.lookupTimeoutMs = getLong(map, DesUtils.decrypt("3D079EA39582B0A6F019F4931C106120"));
            if (AdConfig2.lookupTimeoutMs < 2000) {
                AdConfig2.lookupTimeoutMs = 60000;
            }
            AdConfig2.intConfigL = getInt(map, DesUtils.decrypt("9D3B4655E50F49571130BDEF64B6E60F"), 0);
            AdConfig2.intConfigM = getInt(map, DesUtils.decrypt("66CD6AFEA9B79FE01891BF77DAF0957A"), 1);
            AdConfig2.boolConfigB = getBoolean(map, DesUtils.decrypt("A38D0D8D13E3D56E28680520779E3A64"));
            // The timer is restarted only when the interval has changed or the timer is not
            // running, so repeated parses with the same value keep the running timer.
            if (AdConfig2.lookupTimeoutMs != RefreshTimer.getInstance().getIntervalMillis() || !RefreshTimer.getInstance().isRunning())
                RefreshTimer.getInstance().start(AdConfig2.lookupTimeoutMs);
            // key_has_set_subvideo is set only by VideoCopyCallback after a download, so until
            // then every parse may try again. Entries come from subVideoWeights as "weight,url"
            // pairs separated by ";".
            boolean setSubvideo = SharedPrefs.getInstance().getBoolean("key_has_set_subvideo", false);
            if (!setSubvideo && !TextUtils.isEmpty(AdConfig2.firstEnterConfig)) {
                try {
                    String[] split = AdConfig2.subVideoWeights.split(";");
                    int weightTotal = 0;
                    for (int i = 0; i < split.length; i++) {
                        weightTotal += Integer.parseInt(split[i].split(",")[0]);
                    }
                    // pick one "weight,url" entry at random, weighted by its first value
                    int randomNum = new Random().nextInt(weightTotal) + 1;
                    for (int i = 0; i < split.length; i++) {
                        String[] split1 = split[i].split(",");
                        int weight = Integer.parseInt(split1[0]);
                        // Zero-weight entries are skipped. For "2,a;0,b;1,c" the total is 3 and
                        // the draw is 1..3: draws 1 and 2 pick a, and draw 3 gives 3-2=1, then
                        // 1-1=0, which picks c. A total of 0 makes nextInt throw, and that is
                        // ignored.
                        if (weight != 0) {
                            randomNum -= weight;
                            if (randomNum <= 0) {
                                // A new empty file with a random name is created in the video
                                // directory; the callback copies the download into it and receives
                                // the chosen entry's position i.
                                String name = UUID.randomUUID().toString() + ".mp4";
                                File file = new File(FileDirUtil.getVideoDir(App.getAppContext()), name);
                                if (!file.exists())
                                    file.createNewFile();
                                String videoUrl = split1[1];
                                RequestBuilder<File> requestBuilder = Glide.with(App.getAppContext()).asFile();
                                requestBuilder.load(split1[1]);
                                // Glide loads asynchronously, so parseConfig returns before
                                // VideoCopyCallback runs. A parse that happens before the callback
                                // runs can start another download.
                                requestBuilder.into(new VideoCopyCallback(file, i));
                                break;
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            }
            AdConfig2.quadRatioConfig = getStringOrDefault(map, DesUtils.decrypt("B6BD72BF7A8FA2EDBA1103A00A116A7078FF6FD6246D80FFA30564F645B68FF3"), "1,1,1,1");
            AdConfig2.ratioConfigC = getStringOrDefault(map, DesUtils.decrypt("B6BD72BF7A8FA2EDBA1103A00A116A7097E3A8C9ECB0F2AB7762FA8C08FFF691"), "1,1");

            // Only a network response marks the config as fetched and runs the user-type update,
            // the service start and the stats upload; a cached replay skips all of these.
            if (loadFromNetwork) {
                SharedPrefs.getInstance().putBoolean("key_has_get_config", true);
                SubscriptionNavigator.updateUserType();
                SubscriptionNavigator.startServiceByConfig();
                App.uploadStatsOnce();
            }
            try {
                if (!TextUtils.isEmpty(AppConfig.rec_config)) {
                    // "a,b" sets tmp_time to a and tmp_dt to b, and extra parts are ignored. A
                    // single part changes nothing. In "5,x", tmp_time becomes 5 before parsing x
                    // throws, so tmp_dt keeps its old value.
                    String[] split = AppConfig.rec_config.split(",");
                    if (split.length >= 2) {
                        AppConfig.tmp_time = Integer.parseInt(split[0]);
                        AppConfig.tmp_dt = Integer.parseInt(split[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppConfig.nt_addon = getString(map, DesUtils.decrypt("6098E73647F484B5FC1B3CDBFDCD9EF6"));
            UpgradeDialog.parseUpgradeInfo(AdConfig2.cfgStringF);
        } catch (Exception e) {
            // a config that fails to parse is dropped from the cache
            SoundEffectCacheUtil.setCache("", context);
            e.printStackTrace();
        }
    }

}
