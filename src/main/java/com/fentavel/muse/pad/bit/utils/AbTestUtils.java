/*
 * Assigns this install to A/B test groups and plans, drawing each one once from a pair of weights
 * in AdConfig2, storing it in SharedPrefs and reading it back on later calls, so a user keeps the
 * same group. Each draw rolls a random number below the sum of the two weights and compares it
 * with the first weight. Malformed, missing or zero-sum weights fall back to a fixed default. A
 * first assignment also reports an event that names the group. The remaining methods read indexed
 * values or flags from AdConfig2 strings, or tag song events with the stored plan.
 */
package com.fentavel.muse.pad.bit.utils;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.StatTools;

import java.util.Random;

import app.stat.EventReporter;

public final class AbTestUtils {
    /**
     * Returns the pad style when type is 0 and the native-ad switch for any other type. Both are
     * drawn on the same call so the combined group can be reported. Once both keys hold values, it
     * returns early without drawing or reporting.
     */
    public static int getPadStyle(int type) {
        int padStyle = SharedPrefs.getInstance().getInt("key_pad_style", -1);
        int naOpen = SharedPrefs.getInstance().getInt("key_is_na_open", -1);
        int padStyleSure = SharedPrefs.getInstance().getInt("key_pad_style_sure", -1);
        // A stored style with no confirmed copy is marked confirmed as 0, whatever the stored
        // style is. padStyleSure, not padStyle, decides the reported group below.
        if (padStyle != -1 && padStyleSure == -1) {
            padStyleSure = 0;
            SharedPrefs.getInstance().putInt("key_pad_style_sure", 0);
        }
        if (padStyle != -1 && naOpen != -1) {
            if (type == 0) return padStyle;
            return naOpen;
        }
        if (padStyle == -1) {
            try {
                // Weights are comma-separated. With "30,70", rolls 0..29 give style 0 and rolls
                // 30..99 give style 1. A missing part, a non-number or a zero total (nextInt
                // rejects a bound of 0) throws and falls back to style 0.
                String[] parts = AdConfig2.padStyleWeights.split(",");
                int firstWeight = Integer.parseInt(parts[0]);
                int secondWeight = Integer.parseInt(parts[1]);
                int roll = new Random().nextInt(firstWeight + secondWeight);
                if (roll >= firstWeight) {
                    SharedPrefs.getInstance().putInt("key_pad_style", 1);
                    padStyle = 1;
                } else {
                    SharedPrefs.getInstance().putInt("key_pad_style", 0);
                    padStyle = 0;
                }
            }
            catch (Exception e) {
                SharedPrefs.getInstance().putInt("key_pad_style", 0);
                padStyle = 0;
            }
            padStyleSure = padStyle;
            SharedPrefs.getInstance().putInt("key_pad_style_sure", padStyleSure);
        }
        if (naOpen == -1) {
            try {
                // These weights are semicolon-separated and map the other way round: a roll below
                // the first weight turns native ads on (1), so "20;80" gives 1 for rolls 0..19.
                // Any failure defaults to 1.
                String[] parts = AdConfig2.nativeAdWeights.split(";");
                int firstWeight = Integer.parseInt(parts[0]);
                int secondWeight = Integer.parseInt(parts[1]);
                int roll = new Random().nextInt(firstWeight + secondWeight);
                if (roll >= firstWeight) {
                    SharedPrefs.getInstance().putInt("key_is_na_open", 0);
                    naOpen = 0;
                } else {
                    SharedPrefs.getInstance().putInt("key_is_na_open", 1);
                    naOpen = 1;
                }
            }
            catch (Exception e) {
                SharedPrefs.getInstance().putInt("key_is_na_open", 1);
                naOpen = 1;
            }
        }
        // Group codes: confirmed style 0 with ads off is 1, style 1 with ads off is 2, style 0
        // with ads on is 3, and every other pair, including 1 with 1, is 4. The code is stored and
        // reported as AB_41_n.
        if (padStyleSure == 0 && naOpen == 0) {
            SharedPrefs.getInstance().putInt("key_data_log_remakr2_41", 1);
            EventReporter.reportEvent("AB_41_1");
        } else if (padStyleSure == 1 && naOpen == 0) {
            SharedPrefs.getInstance().putInt("key_data_log_remakr2_41", 2);
            EventReporter.reportEvent("AB_41_2");
        } else if (padStyleSure == 0 && naOpen == 1) {
            SharedPrefs.getInstance().putInt("key_data_log_remakr2_41", 3);
            EventReporter.reportEvent("AB_41_3");
        } else {
            SharedPrefs.getInstance().putInt("key_data_log_remakr2_41", 4);
            EventReporter.reportEvent("AB_41_4");
        }
        if (type == 0) {
            return padStyle;
        }
        return naOpen;
    }

    /**
     * Returns the stored guide flag, or draws one. The flag is 1 unless the roll reaches the first
     * weight, so "1;3" gives 1 only for roll 0. A parse failure keeps 1. The result is stored
     * under two keys and reported only on this first draw.
     */
    public static int getGuideAbTest() {
        int stored = SharedPrefs.getInstance().getInt("key_is_show_guide_42", -1);
        if (stored != -1) return stored;
        int showGuide = 1;
        try {
            String[] parts = AdConfig2.guideWeights.split(";");
            int firstWeight = Integer.parseInt(parts[0]);
            int secondWeight = Integer.parseInt(parts[1]);
            if (new Random().nextInt(firstWeight + secondWeight) >= firstWeight) {
                showGuide = 0;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        SharedPrefs.getInstance().putInt("key_is_show_guide_42", showGuide);
        SharedPrefs.getInstance().putInt("key_data_log_remark2_42", showGuide);
        if (showGuide == 0) {
            EventReporter.reportEvent("AB_42_0");
            return showGuide;
        }
        EventReporter.reportEvent("AB_42_1");
        return showGuide;
    }

    /**
     * Returns plan 1 or 2, drawn once from semicolon-separated weights. A roll below the first
     * weight gives 1, and any failure also gives 1. The plan is then stored and reported as plan A
     * or B.
     */
    public static int getFirebasePlan() {
        int plan = SharedPrefs.getInstance().getInt("key_firebase_plan", -1);
        if (plan != -1) return plan;
        try {
            String[] parts = AdConfig2.firebasePlanWeights.split(";");
            int firstWeight = Integer.parseInt(parts[0]);
            int secondWeight = Integer.parseInt(parts[1]);
            plan = new Random().nextInt(firstWeight + secondWeight) >= firstWeight ? 2 : 1;
        }
        catch (Exception e) {
            e.printStackTrace();
            plan = 1;
        }
        SharedPrefs.getInstance().putInt("key_firebase_plan", plan);
        if (plan == 1) {
            EventReporter.reportEvent("S_FORYOU_PLAN_A");
        } else {
            EventReporter.reportEvent("S_FORYOU_PLAN_B");
        }
        // Only on this first assignment, and only when a referrer is stored, the statistics upload
        // is triggered straight away.
        if (TextUtils.isEmpty((CharSequence)SharedPrefs.getInstance().getString("key_referrer", ""))) return plan;
        StatTools.uploadData8Hours(App.getAppContext());
        return plan;
    }

    /**
     * Reads the index-th semicolon-separated value of delayConfig. An index past the end, a
     * non-number or a negative index (which throws and is caught) falls back to 1500 for index 0,
     * 5000 for index 1 and 30 otherwise. For example, config "800" with index 1 returns 5000.
     */
    public static int getDelayValue(int index) {
        int delay;
        try {
            String[] parts = AdConfig2.delayConfig.split(";");
            if (index < parts.length) {
                return Integer.parseInt(parts[index]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (index == 0) {
            delay = 1500;
            return delay;
        }
        if (index == 1) {
            delay = 5000;
            return delay;
        }
        delay = 30;
        return delay;
    }

    /**
     * Maps action to an event name: 1 listen_song, 2 click_song, 3 unlock_song, 4 use_song, 5
     * lesson, and anything else record. The song_type value is foryou_song or normal_song plus the
     * plan suffix, e.g. foryou_song_plan_b.
     */
    public static void logSongEvent(int action, boolean isForYou) {
        // This draws and stores the plan first if none exists yet, with the reporting that goes
        // with it.
        String planSuffix = AbTestUtils.getFirebasePlan() == 1 ? "_plan_a" : "_plan_b";
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (isForYou) {
                                stringBuilder.append("foryou_song");
                            } else {
                                stringBuilder.append("normal_song");
                            }
                            stringBuilder.append(planSuffix);
                            EventReporter.reportEventWithParam("record", "song_type", stringBuilder.toString());
                            return;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        if (isForYou) {
                            stringBuilder.append("foryou_song");
                        } else {
                            stringBuilder.append("normal_song");
                        }
                        stringBuilder.append(planSuffix);
                        EventReporter.reportEventWithParam("lesson", "song_type", stringBuilder.toString());
                        return;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    if (isForYou) {
                        stringBuilder.append("foryou_song");
                    } else {
                        stringBuilder.append("normal_song");
                    }
                    stringBuilder.append(planSuffix);
                    EventReporter.reportEventWithParam("use_song", "song_type", stringBuilder.toString());
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (isForYou) {
                    stringBuilder.append("foryou_song");
                } else {
                    stringBuilder.append("normal_song");
                }
                stringBuilder.append(planSuffix);
                EventReporter.reportEventWithParam("unlock_song", "song_type", stringBuilder.toString());
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (isForYou) {
                stringBuilder.append("foryou_song");
            } else {
                stringBuilder.append("normal_song");
            }
            stringBuilder.append(planSuffix);
            EventReporter.reportEventWithParam("click_song", "song_type", stringBuilder.toString());
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (isForYou) {
            stringBuilder.append("foryou_song");
        } else {
            stringBuilder.append("normal_song");
        }
        stringBuilder.append(planSuffix);
        EventReporter.reportEventWithParam("listen_song", "song_type", stringBuilder.toString());
    }

    /**
     * True only when the comma-separated entry at index is exactly "1". With "0,1", index 1 is
     * true, while index 0, index 2, a negative index or an unreadable config give false.
     */
    public static boolean isFlagEnabled(int index) {
        try {
            String[] parts = AdConfig2.flagConfig.split(",");
            if (index >= parts.length) return false;
            String flag = parts[index];
            return TextUtils.equals((CharSequence)"1", (CharSequence)flag);
        }
        catch (Exception e) {
            return false;
        }
    }
}
