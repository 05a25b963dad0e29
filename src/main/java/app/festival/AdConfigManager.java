package app.festival;

import android.content.Context;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.uiutils.FestivalApiImpl;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * The festival module's entry point: it holds the application, its context, the module's settings
 * and the billing API the festival pages subscribe through, and counts what the module shows.
 * Everything is set up on first use.
 */
public final class AdConfigManager {
    public static final String KEY_FESTIVAL_CLICKS = "key_festival_click_count";
    public static final String KEY_ICON_SHOWN_TIME = "key_festival_icon_shown_time";
    public static final String KEY_UPDATE_STATE = "key_app_update_state";

    public static AdConfigManager instance;

    public App app;
    public Context context;
    public Config config;
    public FestivalApiImpl festivalApi;
    public final User user = new User();

    /**
     * The module's settings.
     */
    public static final class Config {
        public boolean debug = false;
        public int icon;
    }

    /**
     * The user as the festival pages see them.
     */
    public static final class User {
        public boolean isBuyUser() {
            return UserManager.getInstance().isProUser();
        }
    }

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
            instance.init();
        }
        return instance;
    }

    public final void init() {
        app = App.instance;
        context = App.getAppContext();
        if (config == null) {
            config = new Config();
            config.icon = context != null ? context.getApplicationInfo().icon : 0;
        }
    }

    /**
     * Picks up the application if the module was first reached before it existed.
     */
    public final void ensureInit() {
        if (app == null || context == null) {
            init();
        }
    }

    public final Context getContext() {
        ensureInit();
        return context;
    }

    public final synchronized FestivalApiImpl getFestivalApi() {
        if (festivalApi == null) {
            festivalApi = new FestivalApiImpl();
        }
        return festivalApi;
    }

    public final int getIcon() {
        return config.icon;
    }

    public final User getUser() {
        return user;
    }

    public final boolean isDebug() {
        return config.debug;
    }

    /**
     * Settings and API are built again on next use.
     */
    public final void reset() {
        config = null;
        festivalApi = null;
        init();
    }

    public final void refresh() {
        ensureInit();
    }

    public final void recordFestivalClick() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.putInt(KEY_FESTIVAL_CLICKS, prefs.getInt(KEY_FESTIVAL_CLICKS, 0) + 1);
    }

    public final void markIconShown() {
        SharedPrefs.getInstance().putLong(KEY_ICON_SHOWN_TIME, System.currentTimeMillis());
    }

    /**
     * The in-app update steps: 1 the update is offered, 2 downloaded, 3 restarting into it.
     */
    public final void show() {
        SharedPrefs.getInstance().putInt(KEY_UPDATE_STATE, 1);
    }

    public final void onUpdateDownloaded() {
        SharedPrefs.getInstance().putInt(KEY_UPDATE_STATE, 2);
    }

    public final void prepareForRestart() {
        SharedPrefs.getInstance().putInt(KEY_UPDATE_STATE, 3);
    }

    public final void onUpdateRestart() {
        prepareForRestart();
    }

    /**
     * The base data a festival web page asks for.
     */
    public final Map<String, Object> getConfigData() {
        ensureInit();
        Map<String, Object> data = new HashMap<>();
        data.put("packageName", AppInfoUtil.getPackageName(context));
        data.put("versionCode", AppInfoUtil.getVersionCode(context));
        data.put("versionName", AppInfoUtil.getVersionName(context));
        data.put("language", AppInfoUtil.getLanguage(context));
        data.put("country", AppInfoUtil.getAppInfo().getCountry());
        data.put("isBuyUser", user.isBuyUser());
        data.put("isPro", App.isPro());
        return data;
    }
}
