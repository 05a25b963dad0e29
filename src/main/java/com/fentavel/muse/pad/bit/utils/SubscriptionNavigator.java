/*
 * Uses stored flags, the install referrer and remote values in AdConfig2 to decide several things.
 * These are: whether a user counts as returning, when to start DrumPadService, which acquisition
 * channel the user belongs to, and which subscription screen to open. updateUserType classifies
 * the channel and calls refreshUserState, which schedules config fetches through the shared
 * AppConfigUpdater. If classifying changes the pro status, it forces a launch-style refetch. Both
 * open methods choose an activity by pro status and A/B group and pass it the same four extras.
 */
package com.fentavel.muse.pad.bit.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.statistics.utils.SharedPreferencesUtil;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoActivity;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoBActivity;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoDActivity;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

import app.telemetry.PrefsStore;

public final class SubscriptionNavigator {

    public static boolean hasUserBackFlag() {
        // The user-back flag is sticky. Once a non-empty key_referrer has been seen,
        // key_set_user_back is written true, and later calls return true without reading the
        // referrer.
        boolean userBackFlag = SharedPrefs.getInstance().getBoolean("key_set_user_back", false);
        if (userBackFlag) {
            return true;
        }
        boolean referrerFlag = !TextUtils.isEmpty(SharedPrefs.getInstance().getString("key_referrer", ""));
        if (!referrerFlag) {
            return false;
        }
        SharedPrefs.getInstance().putBoolean("key_set_user_back", true);
        return true;
    }

    public static void refreshUserState(boolean isAppLaunch) {
        // When the sense config is due, DeferredTask is posted to the UI thread with no delay.
        if (SenseConfigManager.getInstance().shouldFetchSenseConfig()) {
            App.postDelayedUi(DeferredTask.INSTANCE, 0L);
        }

        // At launch, both stored fetch times are reset to 0 before the app config and info config
        // are fetched directly. Otherwise StartupTask is posted, but only when AppConfigUpdater
        // reports that a refresh is due.
        if (isAppLaunch) {
            // The shared AppConfigUpdater is created lazily, with a second check under a lock on
            // its class; the else branch does the same.
            if (AppConfigUpdater.instance == null) {
                synchronized (AppConfigUpdater.class) {
                    if (AppConfigUpdater.instance == null) {
                        AppConfigUpdater.instance = new AppConfigUpdater();
                    }
                }
            }
            AppConfigUpdater configUpdater = AppConfigUpdater.instance;
            SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", 0L);
            SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", 0L);
            configUpdater.fetchAppConfig(App.getAppContext());
            App.getAppContext();
            configUpdater.fetchInfoConfig();
        } else {
            if (AppConfigUpdater.instance == null) {
                synchronized (AppConfigUpdater.class) {
                    if (AppConfigUpdater.instance == null) {
                        AppConfigUpdater.instance = new AppConfigUpdater();
                    }
                }
            }
            AppConfigUpdater configUpdater = AppConfigUpdater.instance;
            if (configUpdater.shouldRefreshConfig()) {
                App.postDelayedUi(StartupTask.INSTANCE, 0L);
            }
        }
    }

    /**
     * 根据配置启动服务
     */
    public static void startServiceByConfig() {
        // channelConfig is a comma-separated list, and its third field sets the start rule. 0
        // needs a referrer and googleFlag 0; 1 needs the user-back flag; 2 always starts the
        // service; any other value starts nothing. For example, "a,b,1" with key_referrer set
        // starts the service.
        if (TextUtils.isEmpty(AdConfig2.channelConfig)) {
            return;
        }
        String[] configs = AdConfig2.channelConfig.split(",");
        // With fewer than three fields there is no service decision. A third field that is not
        // numeric throws NumberFormatException from parseInt.
        if (configs.length < 3) {
            return;
        }
        String referrer = SharedPrefs.getInstance().getString("key_referrer", "");
        int serviceConfig = Integer.parseInt(configs[2]);
        if (serviceConfig == 0) {
            if (!TextUtils.isEmpty(referrer) && AdConfig2.googleFlag == 0) {
                DrumPadService.ensureRunning(App.getAppContext());
            }
        } else if (serviceConfig == 1) {
            if (hasUserBackFlag()) {
                DrumPadService.ensureRunning(App.getAppContext());
            }
        } else if (serviceConfig == 2) {
            DrumPadService.ensureRunning(App.getAppContext());
        }
    }

    /**
     * A null activity does nothing. Otherwise the music page on the current MainActivity is
     * refreshed first. Pro users then go to SubscribeVideoBActivity for A/B groups 1 and 3 and to
     * SubscribeVideoDActivity for other groups; non-pro users go to SubscribeVideoActivity.
     */
    public static void openSubscribePage(Activity activity, boolean isFromStart, String entrance, String key_billing_name, StartPageStyle pageStyle) {
        if (activity == null) {
            return;
        }
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.refreshMusicPage();
        }
        boolean isProUser = UserManager.getInstance().isProUser();
        if (isProUser) {
            int abGroup = App.resolveAbGroup();
            Intent intent;
            if (abGroup == 1 || abGroup == 3) {
                intent = new Intent(activity, SubscribeVideoBActivity.class);
            } else {
                intent = new Intent(activity, SubscribeVideoDActivity.class);
            }
            intent.putExtra("KEY_IS_FROM_START", isFromStart);
            intent.putExtra("isFromWhere", entrance);
            intent.putExtra("key_billing_name", key_billing_name);
            intent.putExtra("KEY_PAGE_STYLE", pageStyle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SubscribeVideoActivity.class);
            intent.putExtra("KEY_IS_FROM_START", isFromStart);
            intent.putExtra("isFromWhere", entrance);
            intent.putExtra("key_billing_name", key_billing_name);
            intent.putExtra("KEY_PAGE_STYLE", pageStyle);
            activity.startActivity(intent);
        }
    }

    public static void updateUserType() {
        boolean hasUpdateUserType = SharedPrefs.getInstance().getBoolean("has_update_user_type", false);
        boolean hasGetBl = SharedPrefs.getInstance().getBoolean("key_get_bl", false);
        // Once has_update_user_type is set and the user-back flag holds, every later call returns
        // here without refreshing.
        if (hasUpdateUserType && hasUserBackFlag()) {
            return;
        }
        // 没有回落参数，不更新用户类型
        if (!hasUserBackFlag()) {
            return;
        }
        // 刷新用户属性
        refreshUserState(false);
        // refreshUserState(false) has already run at this point. Classification also needs both
        // key_get_bl and key_has_get_config to be true.
        if (!hasGetBl) {
            return;
        }
        // 没有获取到配置，不更新用户类型
        if (!SharedPrefs.getInstance().getBoolean("key_has_get_config", false)) {
            return;
        }
        boolean isProOld = UserManager.getInstance().isProUser();
        String referrer = SharedPrefs.getInstance().getString("key_referrer", "");

        // The done flag is written before classifying, so the next call with the user-back flag
        // set returns early even if a step below throws.
        SharedPrefs.getInstance().putBoolean("has_update_user_type", true);

        SharedPreferencesUtil sharedPrefsUtil = new SharedPreferencesUtil("default_sharepreferences_file_name");
        boolean hasUserBuyInfo = PrefsStore.getInstance().getBoolean("IS_AD_DEEP_USER");

        boolean isMatchKey = false;
        // 检查 referrer 是否包含关键字
        if (!TextUtils.isEmpty(AdConfig2.organicKeywords)) {
            try {
                // organicKeywords is a semicolon-separated list. Each non-empty item is matched
                // case-insensitively as a substring of the referrer. For example, keywords
                // "abc;xyz" and referrer "id=XYZ1" match on "xyz".
                String[] keywords = AdConfig2.organicKeywords.split(";");
                for (String keyword : keywords) {
                    if (!TextUtils.isEmpty(keyword) && referrer.toLowerCase().contains(keyword.toLowerCase())) {
                        isMatchKey = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Checks run in this order. First, natureMode 1 without IS_AD_DEEP_USER forces the nature
        // channel, whatever the referrer is. Next, fixed patterns decrypted by DesUtils at call
        // time, then any keyword match, mark a Google buy user with channel "adwords". Anything
        // else falls to nature.
        if (AdConfig2.natureMode == 1 && !hasUserBuyInfo) {
            UserManager.getInstance().setIsBuyUser(false);
            UserManager.getInstance().saveBuyUserChannel("nature");
        } else if (referrer.equals(DesUtils.decrypt("4F154D6287C8DFDBB023FF54C5AD04D11ABC1C89C468BD7B46934348B5F46BB53E8061FA9C0A895B2C81C6443340D9E8"))
                || referrer.contains(DesUtils.decrypt("78121DD558F38F0D5222E47F29860A95"))
                || referrer.contains(DesUtils.decrypt("86D636666D9D14961F5B7788002A106F"))) {
            PrefsStore.getInstance().putBoolean("key_is_google_buy_user", true);
            UserManager.getInstance().saveBuyUserChannel("adwords");
        } else if (isMatchKey) {
            PrefsStore.getInstance().putBoolean("key_is_google_buy_user", true);
            UserManager.getInstance().saveBuyUserChannel("adwords");
        } else {
            UserManager.getInstance().setIsBuyUser(false);
            UserManager.getInstance().saveBuyUserChannel("nature");
        }

        // If the pro status read after classifying differs from the one read before,
        // refreshUserState(true) resets and refetches both configs.
        boolean isBuyUser = UserManager.getInstance().isProUser();
        if (isProOld != isBuyUser) {
            refreshUserState(true);
        }
    }

    /**
     * Chooses the page the same way as openSubscribePage, but skips the music page refresh and
     * always sends KEY_IS_FROM_START as false. It starts the screen for a result with request code
     * 0x2025 (8229), which the caller's onActivityResult can match.
     */
    public static void openSubscribePageForResult(Activity activity, String entrance, String key_billing_name, StartPageStyle pageStyle) {
        boolean isProUser = UserManager.getInstance().isProUser();
        if (isProUser) {
            int abGroup = App.resolveAbGroup();
            Intent intent;
            if (abGroup == 1 || abGroup == 3) {
                intent = new Intent(activity, SubscribeVideoBActivity.class);
            } else {
                intent = new Intent(activity, SubscribeVideoDActivity.class);
            }
            intent.putExtra("KEY_IS_FROM_START", false);
            intent.putExtra("isFromWhere", entrance);
            intent.putExtra("key_billing_name", key_billing_name);
            intent.putExtra("KEY_PAGE_STYLE", pageStyle);
            activity.startActivityForResult(intent, 0x2025);
        } else {
            Intent intent = new Intent(activity, SubscribeVideoActivity.class);
            intent.putExtra("KEY_IS_FROM_START", false);
            intent.putExtra("isFromWhere", entrance);
            intent.putExtra("key_billing_name", key_billing_name);
            intent.putExtra("KEY_PAGE_STYLE", pageStyle);
            activity.startActivityForResult(intent, 0x2025);
        }
    }
}
