package com.fentavel.muse.pad.bit.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.fentavel.muse.pad.bit.repository.beans.ResponseAdRules;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRulesUtils {
    /**
     * Keeps one rule per platform, the one with the largest unlockTimeMillis. On a tie the first
     * one seen wins. A null list gives an empty map. Keys match case exactly, unlike
     * isPlatformLocked.
     */
    public static Map<String, ResponseAdRules> mapByPlatform(List<ResponseAdRules> rules) {
        final Map<String, ResponseAdRules> map = new HashMap<>();
        if (rules == null) {
            return map;
        }
        ResponseAdRules rule0;
        for (ResponseAdRules rule : rules) {
            rule0 = map.get(rule.adPlatform);
            if (rule0 == null) {
                map.put(rule.adPlatform, rule);
                continue;
            }
            if (rule0.unlockTimeMillis < rule.unlockTimeMillis) {
                map.put(rule.adPlatform, rule);
            }
        }
        return map;
    }

    public static List<ResponseAdRules> loadAdRules() {
        final String base64 = SharedPrefs.getInstance().getString("KEY_AD_RULES", "");
        List<ResponseAdRules> adRules = new ArrayList<>();
        if (!TextUtils.isEmpty(base64)) {
            // Stored as NO_WRAP Base64 of a JSON list. new String uses the platform default
            // charset.
            final String baseStr = new String(Base64.decode(base64.getBytes(), Base64.NO_WRAP));
            final Gson gson = new Gson();
            try {
                adRules = gson.fromJson(baseStr, new TypeToken<List<ResponseAdRules>>() {
                }.getType());
            } catch (Exception e) {
                // On a parse error the empty list is returned.
                e.printStackTrace();
            }
        }
        return adRules;
    }

    public static boolean isPlatformLocked(String platform) {
        final List<ResponseAdRules> rules = loadAdRules();
        for (ResponseAdRules rule : rules) {
            if (rule.adPlatform.equalsIgnoreCase(platform)) {
                // unlockTimeMillis is an end time. With a value of now + 60000, the platform
                // counts as locked for the next minute.
                if (System.currentTimeMillis() < rule.unlockTimeMillis) {
                    return true;
                }
            }
        }
        return false;
    }
}
