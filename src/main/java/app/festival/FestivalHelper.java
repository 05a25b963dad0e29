/*
 * Decides from stored preferences whether a festival dialog or icon should show now, and loads
 * festival animations. getFestivals parses a stored JSON list, and getCurrentFestival takes the
 * first entry whose begin–end window holds the current time. The dialog and icon getters then
 * filter that entry by switch, user type and picture, and for dialogs also by a stored show count.
 * Animations are cached in the app cache directory under names from toCacheFileName; missing files
 * are fetched through NetworkClient into a temporary sibling file, and cached zips are handed to
 * Lottie. openFestival starts either a festival screen or a browser screen.
 */
package app.festival;

import download.DownloadFailureCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.applovin.impl.o00OO000_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import app.ads.gam.NetworkClient;

import app.core2.StringHelper;

import app.main.handlers.FestivalTrace;

import app.storage.LottieDownloadCallback;

import com.fentavel.muse.pad.bit.R;

/**
 * 节日工具类
 */
public final class FestivalHelper {

    /**
     * Reads the view's private field, named by a looked-up string, through reflection. It installs
     * a listener that only prints the stack trace when that field is null. If reflection throws,
     * the local stays null, so a listener is installed anyway.
     */
    public static void ensureFailureListener(LottieAnimationView view) {
        LottieListener failureListener = null;
        try {
            Field field = LottieAnimationView.class.getDeclaredField(StringHelper.lookup(-17369967742453L));
            field.setAccessible(true);
            failureListener = (LottieListener) field.get(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果没有失败监听器，添加一个
        if (failureListener == null) {
            view.setFailureListener(Throwable::printStackTrace); // 简单记录错误
        }
    }

    /**
     * 获取当前节日（基于时间）
     */
    public static ResponseFestival getCurrentFestival() {
        // 遍历所有节日，找出当前时间在开始和结束时间范围内的节日
        List<ResponseFestival> festivals = FestivalHelper.getFestivals();
        // Both bounds are inclusive and are compared with System.currentTimeMillis(). The first
        // match in stored order is returned, so when windows overlap the earlier list entry wins.
        for (ResponseFestival festival : festivals) {
            // 检查当前时间是否在节日开始时间和结束时间范围内
            if (festival.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= festival.getFestivalEndDate()) {
                return festival;
            }
        }
        // Null when no window contains the current time, which includes the case where nothing is
        // stored.
        return null;
    }

    /**
     * 获取当前节日对话框（基于时间）
     */
    public static ResponseFestival getDialogFestival() {
        ResponseFestival festival = getCurrentFestival();
        if (festival == null) {
            return null;
        } else {
            // Throws NullPointerException when the ad config is not loaded, and this happens
            // before the A/B check.
            Objects.requireNonNull(AdConfigManager.getInstance().config);
            // Under the third A/B variant no festival dialog is offered at all.
            if (App.isAbVariantThree()) {
                return null;
            }
        }
        // Every rejection below calls FestivalTrace.traceCaller before returning null. Checks run
        // in order: switch, user type, picture, then the shown-count limit.
        if (festival.getFestivalDialogSwitch() == 0) {
            StringHelper.lookup(-15359923047925L);
            FestivalTrace.traceCaller();
            return null;
        }
        if (!isUserTypeMatched(festival)) {
            StringHelper.lookup(-15398577753589L);
            FestivalTrace.traceCaller();
            return null;
        }
        if (festival.getFestivalDialogPic() == null) {
            StringHelper.lookup(-15445822393845L);
            FestivalTrace.traceCaller();
            return null;
        }
        // Counts are keyed by festival id. Reading them here never changes them; the stored map
        // changes only through saveDialogCounts.
        Map<Integer, Integer> counts = getDialogCounts();
        Integer count = counts.get(festival.getFestivalId());

        if (count == null) {
            // A festival that has never been shown has no entry, so it is treated as shown zero
            // times.
            count = Integer.valueOf(0);
        }

        // For example, with a limit of 3, a count of 3 rejects and a count of 2 passes. A limit of
        // 0 rejects a festival that has never been shown.
        if (count.intValue() >= festival.getFestivalDialogLimit()) {
            StringHelper.lookup(-15493067034101L);
            FestivalTrace.traceCaller();
            return null;
        }
        return festival;
    }

    /**
     * 获取当前节日图标（基于时间）
     */
    public static ResponseFestival getIconFestival() {
        ResponseFestival festival = getCurrentFestival();
        if (festival == null) {
            return null;
        } else {
            Objects.requireNonNull(AdConfigManager.getInstance().config);
            if (App.isAbVariantThree()) {
                return null;
            }
        }
        // This is the same gate as the dialog but without a show limit; icon counts are not
        // consulted.
        if (festival.getFestivalIconSwitch() == 0) {
            StringHelper.lookup(-15205304225269L);
            FestivalTrace.traceCaller();
            return null;
        }
        if (!isUserTypeMatched(festival)) {
            StringHelper.lookup(-15261138800117L);
            FestivalTrace.traceCaller();
            return null;
        }
        if (festival.getFestivalIconPic() == null) {
            StringHelper.lookup(-15308383440373L);
            FestivalTrace.traceCaller();
            return null;
        }
        return festival;
    }

    /**
     * 获取有效时间内的节日，剔除无效节日
     */
    public static List<ResponseFestival> getValidFestivals() {
        List<ResponseFestival> festivals = getFestivals();
        List<ResponseFestival> validFestivals = new ArrayList<ResponseFestival>();
        // Uses the same inclusive window as getCurrentFestival, but keeps every match in stored
        // order instead of only the first.
        for (ResponseFestival festival : festivals) {
            // 检查当前时间是否在节日开始时间和结束时间范围内
            if (festival.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= festival.getFestivalEndDate()) {
                validFestivals.add(festival);
            }
        }
        return validFestivals;
    }

    /**
     * 获取节日对话框展示次数
     *
     * @return Map<Integer, Integer> => Map<节日ID, 展示次数>
     */
    public static Map<Integer, Integer> getDialogCounts() {
        // Both the key and the default come from StringHelper.lookup. An empty or missing value
        // gives a new empty map, while a stored JSON null is returned by Gson as null rather than
        // as a map.
        String festivalDialogCountsJson = SharedPrefs.getInstance().getString(StringHelper.lookup(-16395010166261L), StringHelper.lookup(-16506679315957L));
        if (TextUtils.isEmpty(festivalDialogCountsJson)) {
            return new HashMap<Integer, Integer>();
        } else {
            Gson gson = new Gson();
            try {
                Map<Integer, Integer> festivalDialogCounts = gson.fromJson(festivalDialogCountsJson, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                return festivalDialogCounts;
            } catch (Exception e) {
                e.printStackTrace();
                return new HashMap<Integer, Integer>();
            }
        }
    }

    /**
     * 获取保存的用户类型，默认为0
     */
    public static int getStoredUserType() {
        SharedPrefs store = SharedPrefs.getInstance();
        String key = StringHelper.lookup(-15119404879349L);
        // Fails fast if the singleton is null, even though the read below goes straight to the
        // static field.
        Objects.requireNonNull(store);
        // Reads the static SharedPrefs.preferences field directly. When it is null the user type
        // falls back to 0.
        SharedPreferences preferences = SharedPrefs.preferences;
        return preferences != null ? preferences.getInt(key, 0) : 0;
    }

    /**
     * 保存节日对话框展示次数
     *
     * @param festivalDialogCounts Map<Integer, Integer> => Map<节日ID, 展示次数>
     */
    public static void saveDialogCounts(Map<Integer, Integer> festivalDialogCounts) {
        Gson gson = new Gson();
        try {
            String festivalDialogCountsJson = gson.toJson(festivalDialogCounts);
            // Replaces the whole stored map, so callers must pass the full map with their change
            // applied, or other festivals' counts are lost.
            SharedPrefs.getInstance().putString(StringHelper.lookup(-16760082386421L), festivalDialogCountsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取节日图标展示次数
     *
     * @return Map<Integer, Integer> => Map<节日ID, 展示次数>
     */
    public static Map<Integer, Integer> getIconCounts() {
        // Mirrors getDialogCounts with its own key; no method in this class writes icon counts.
        String festivalIconCountsJson = SharedPrefs.getInstance().getString(StringHelper.lookup(-16510974283253L), StringHelper.lookup(-16644118269429L));
        if (TextUtils.isEmpty(festivalIconCountsJson)) {
            return new HashMap<Integer, Integer>();
        } else {
            Gson gson = new Gson();
            try {
                Map<Integer, Integer> festivalIconCounts = gson.fromJson(festivalIconCountsJson, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                return festivalIconCounts;
            } catch (Exception e) {
                e.printStackTrace();
                return new HashMap<Integer, Integer>();
            }
        }
    }

    /**
     * 预加载远程文件
     */
    public static void preloadFile(String url) {
        // 只预加载指定后缀的文件
        if (!isPreloadableUrl(url)) {
            // A null url throws NullPointerException inside isPreloadableUrl, which runs before
            // the try block, so the exception leaves this method.
            return;
        }
        try {
            // A missing ad config throws inside the try and is only printed, so nothing is
            // fetched.
            Objects.requireNonNull(AdConfigManager.getInstance().config);
            File file = new File(App.instance.getCacheDir(), toCacheFileName(url));
            // If the final file already exists it counts as cached, and no request is made.
            if (file.exists()) {
                return;
            }

            // The download targets a sibling whose name is the cache name plus a looked-up suffix.
            // o00OO000_2 receives both the temporary and the final file, and the failure callback
            // receives only the temporary file.
            final File tmpFile = new File(file.getParentFile(), file.getName() + StringHelper.lookup(-17107974737397L));

            HashMap<String, String> headerMap = new HashMap<>();
            o00OO000_2 fileCallback = new o00OO000_2(tmpFile, file);
            DownloadFailureCallback failureCallback = new DownloadFailureCallback(tmpFile);
            // The request is sent with an empty header map.
            NetworkClient.request(url, headerMap, fileCallback, failureCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载动画
     */
    public static void loadAnimation(final Context context, final LottieAnimationView imageView, String url) {
        // When the cached file is missing, or when anything throws, the bundled festival_icon_anim
        // resource plays as a placeholder.
        try {
            Objects.requireNonNull(AdConfigManager.getInstance().config);
            final File file = new File(App.instance.getCacheDir(), FestivalHelper.toCacheFileName(url));
            if (file.exists()) {
                // A cached file is loaded and played immediately, and no download is started.
                setAnimationFromFile(imageView, file);
                imageView.playAnimation();
            } else {
                final File tmpFile = new File(file.getParentFile(), file.getName() + StringHelper.lookup(-17086499900917L));

                HashMap<String, String> headerMap = new HashMap<>();
                // LottieDownloadCallback receives the context and view along with both files,
                // while o00O0O_2 receives only the temporary file.
                LottieDownloadCallback fileCallback = new LottieDownloadCallback(tmpFile, file, context, imageView);
                com.applovin.impl.sdk.ad.o00O0O_2 failureCallback = new com.applovin.impl.sdk.ad.o00O0O_2(tmpFile);
                NetworkClient.request(url, headerMap, fileCallback, failureCallback);
                // 文件还没加载完成，显示等待状态
                // 确保失败监听器存在
                ensureFailureListener(imageView);
                // setAnimation is guarded on its own so that playAnimation still runs if it
                // throws.
                try {
                    imageView.setAnimation(R.raw.festival_icon_anim);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageView.playAnimation();
            }
        } catch (Exception e) {
            // The catch repeats the placeholder path, so even a config failure shows the waiting
            // animation.
            e.printStackTrace();
            // 确保失败监听器存在
            ensureFailureListener(imageView);
            // 异常时也显示等待状态
            try {
                imageView.setAnimation(R.raw.festival_icon_anim);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            imageView.playAnimation();
        }
    }

    /**
     * 从文件设置动画
     */
    public static void setAnimationFromFile(LottieAnimationView imageView, File file) {
        // 确保失败监听器存在
        ensureFailureListener(imageView);
        try {
            // 读取ZIP文件内容
            FileInputStream fis = new FileInputStream(file);
            ZipInputStream zis = new ZipInputStream(fis);
            // 获取文件名作为缓存键
            String cacheKey = String.format(StringHelper.lookup(-17249708658165L), file.getName());
            // The cache key is built by formatting the file name, so loads of the same cached file
            // name share one Lottie composition cache entry.
            LottieTask<LottieComposition> task = LottieCompositionFactory.fromZipStream(zis, cacheKey);

            // The task is passed to a LottieAnimationView method found by a looked-up name through
            // reflection. Any failure, including a missing method, is printed and leaves the view
            // unchanged.
            Method setCompositionTaskMethod = LottieAnimationView.class.getDeclaredMethod(StringHelper.lookup(-17288363363829L), LottieTask.class);
            setCompositionTaskMethod.setAccessible(true);
            setCompositionTaskMethod.invoke(imageView, task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


        /**
         * 解析远程文件名称
         */
    public static String toCacheFileName(String url) {
        // 使用时间戳（ms）作为文件名
        if (TextUtils.isEmpty(url)) {
            // An empty or null url gets the current millisecond count as its name, so two such
            // calls rarely produce the same file name.
            return String.valueOf(System.currentTimeMillis());
        }

        String url_name = null;
        try {
            // Takes the text after the last occurrence of one looked-up delimiter, cuts it at the
            // first occurrence of another, and then applies a regex replacement. When lastIndexOf
            // returns -1, the substring starts at index 0 and keeps the whole url.
            url_name = url.substring(url.lastIndexOf(StringHelper.lookup(-17004895522293L)) + 1);
            int index = url_name.indexOf(StringHelper.lookup(-17013485456885L));
            if (index != -1) {
                url_name = url_name.substring(0, index);
            }
            url_name = url_name.replaceAll(StringHelper.lookup(-17022075391477L), StringHelper.lookup(-17043550227957L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing threw or produced the looked-up sentinel, the name falls back to a regex
        // replacement over the full url, keeping only its last 50 characters. For example, a
        // 120-character result keeps characters 70 to 119.
        if (url_name == null || url_name.equals(StringHelper.lookup(-17052140162549L))) {
            url_name = url.replaceAll(StringHelper.lookup(-17056435129845L), StringHelper.lookup(-17077909966325L));
            // 文件名最长取50位
            int length = url_name.length();
            if (length > 50) {
                url_name = url_name.substring(length - 50);
            }
        }
        return url_name;
    }

    /**
     * 获取节日数组
     *
     * @return 节日数组
     */
    public static List<ResponseFestival> getFestivals() {
        // An empty stored value or a parse failure gives an empty list, so callers such as
        // getCurrentFestival can iterate without a null check unless the stored JSON is the
        // literal null.
        String festivalsJson = SharedPrefs.getInstance().getString(StringHelper.lookup(-15037800500725L), StringHelper.lookup(-15115109912053L));
        if (TextUtils.isEmpty(festivalsJson)) {
            return new ArrayList<ResponseFestival>();
        } else {
            Gson gson = new Gson();
            try {
                List<ResponseFestival> festivals = gson.fromJson(festivalsJson, new TypeToken<List<ResponseFestival>>() {
                }.getType());
                return festivals;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<ResponseFestival>();
            }
        }
    }

    /**
     * 用户类别匹配
     */
    public static boolean isUserTypeMatched(ResponseFestival festival) {
        // Matches either on an exact type or when the festival type is 3 and the stored type is 0
        // or 2. For example, stored 2 with festival 3 matches, but stored 1 with festival 3 does
        // not.
        return festival.getFestivalUserType() == getStoredUserType() ||
                (festival.getFestivalUserType() == 3 && (getStoredUserType() == 0 || getStoredUserType() == 2));
    }


    /**
     * 打開活動
     */
    public static void openFestival(Activity activity, @NonNull ResponseFestival responseFestival) {
        // Type 0 opens FestivalActivity with the whole festival as an extra under a looked-up key.
        // Any other type opens BrowserActivity with the url under key_url, and nothing happens
        // when that url is empty. Both intents are flagged FLAG_ACTIVITY_NEW_TASK.
        if (responseFestival.getFestivalType() == 0) {
            Intent intent = new Intent(activity, FestivalActivity.class);
            intent.putExtra(StringHelper.lookup(-6761398521333L), responseFestival);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if (!TextUtils.isEmpty(responseFestival.getFestivalUrl())) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_url", responseFestival.getFestivalUrl());
            activity.startActivity(intent);
        }
    }

    public static boolean isPreloadableUrl(String url) {
        // Case-sensitive check against two looked-up suffixes; a null url throws
        // NullPointerException.
        return url.endsWith(StringHelper.lookup(-17438687219189L)) || url.endsWith(StringHelper.lookup(-17460162055669L));
    }

}
