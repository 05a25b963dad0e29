/*
 * Applies the language code stored under CURRENT_APP_LANGUAGE_CODE in SharedPrefs to a Context's
 * resources, writing "en" first if nothing is stored yet. isBlank is a separate helper that treats
 * null, empty and whitespace-only strings as blank.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LanguageUtils {
    public static boolean isBlank(String cs) {
        return cs == null || cs.isEmpty() || cs.trim().isEmpty();
    }

    public static void applyLanguage(Context context) {
        // A null context leaves both the stored code and the resources untouched.
        if (context == null) {
            return;
        }
        // On first use, "en" is stored, normalized through Locale.getLanguage() and applied. The
        // general path below then applies the stored code again.
        if (TextUtils.isEmpty(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", ""))) {
            SharedPrefs.getInstance().putString("CURRENT_APP_LANGUAGE_CODE", "en");
            Locale locale = new Locale(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "en"));
            SharedPrefs.getInstance().putString("CURRENT_APP_LANGUAGE_CODE", locale.getLanguage());
            Configuration config = context.getResources().getConfiguration();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            config.locale = locale;
            context.getResources().updateConfiguration(config, dm);
        }
        Locale locale = new Locale(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", ""));
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Any stored code containing lowercase "tw" maps to Locale.TAIWAN. For example, "zh_tw"
        // gives zh-TW, while "zh_TW" does not match and is passed to Locale as a language.
        if (SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "").contains("tw")) {
            config.locale = Locale.TAIWAN;
        } else {
            config.locale = locale;
        }
        context.getResources().updateConfiguration(config, dm);
    }
}
