/*
 * String helpers built around regular expressions, plus a numeric version comparison. findMatches
 * is the core: it collects either whole matches or every capturing group, and findFirst,
 * findFirstMatch, findAllMatches and findMatchesList layer single-result, pattern-list and flag
 * handling on top of it. Fixed patterns and affixes come from decodeText, which reverses a
 * 16-round pairwise char transform under the DecodeKeys lock and trims the result to the requested
 * length. As in the sibling class, the shared counters sequence and step are updated on each call
 * and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringUtils2 {
    // Counters that steer the branch choices in the methods below
    public static int sequence;
    /**
     * Starts at 1, so a first matchesPattern call computes 1 + 37 = 38, which is even, and takes
     * the matching branch.
     */
    public static int step = 1;

    // -------------------------------------------------------------------------
    //                          PUBLIC STATIC METHODS
    // -------------------------------------------------------------------------

    public static boolean matchesPattern(String str) {
        int i = step + 37;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (TextUtils.isEmpty(str)) {
                int check = sequence + 113;
                step = check % 128;
                if (check % 2 != 0) {
                    return false;
                }
                throw new NullPointerException();
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The pattern's length depends on Long.signum of the global action-key timeout, so the
            // timeout value changes the text produced.
            return str.matches(decodeText("", 15 - Long.signum(globalActionKeyTimeout)).intern());
        }
        TextUtils.isEmpty(str);
        throw new NullPointerException();
    }

    /**
     * Returns true only for a non-empty string of at most i chars: with i = 3, "abc" gives true
     * and "abcd" gives false.
     */
    public static boolean isLengthOver(String str, int i) {
        step = (sequence + 93) % 128;
        if (!TextUtils.isEmpty(str)) {
            int check = step + 49;
            sequence = check % 128;
            if (check % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return str.length() > 0 && str.length() <= i;
        }
        return false;
    }

    /**
     * str2 is compiled as a regex on every call, and an invalid pattern throws
     * PatternSyntaxException to the caller. z stops after the first collected string.
     */
    public static List<String> findMatches(String str, String str2, boolean z) {
        ArrayList<String> arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile(str2).matcher(str);
        while (matcher.find()) {
            int check = sequence + 83;
            step = check % 128;
            if (check % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            // A pattern without groups contributes the whole match; for example, "a+" on "aa-a"
            // with z false gives ["aa", "a"].
            if (matcher.groupCount() == 0) {
                arrayList.add(matcher.group());
                if (z) {
                    step = (sequence + 57) % 128;
                    break;
                }
                continue;
            }
            // With groups, each group of each match is added in order, and a group that took no
            // part in the match adds null. "(a)(b)" on "abab" gives [a,b,a,b], or just [a] when z
            // is set.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                step = (sequence + 97) % 128;
                arrayList.add(matcher.group(i));
                if (z) {
                    sequence = (step + 111) % 128;
                    return arrayList;
                }
            }
        }

        return arrayList;
    }

    /**
     * When z is set, the pattern is first passed through ensureWrapped. Returns the first
     * collected string, or null when nothing matched.
     */
    public static String findFirst(String str, String str2, boolean z) {
        sequence = (step + 59) % 128;
        if (z) {
            int check = sequence + 33;
            step = check % 128;
            if (check % 2 == 0) {
                ensureWrapped(str2);
                throw new NullPointerException();
            }
            str2 = ensureWrapped(str2);
        }
        ArrayList<String> findMatches = (ArrayList<String>) findMatches(str, str2, true);
        return findMatches.size() > 0 ? findMatches.get(0) : null;
    }

    public static List<String> findMatchesList(String str, String str2) {
        int check = sequence + 15;
        step = check % 128;
        return findMatches(str, str2, check % 2 == 0);
    }

    /**
     * Tries the patterns in array order and returns the first non-null result. optString yields ""
     * for non-string slots, and an empty pattern matches at position 0.
     */
    public static String findFirstMatch(String jsonString, JSONArray jSONArray, boolean z) {
        step = (sequence + 57) % 128;
        for (int i = 0; i < jSONArray.length(); i++) {
            sequence = (step + 73) % 128;
            String findFirst = findFirst(jsonString, jSONArray.optString(i), z);
            if (findFirst != null) {
                int check = sequence + 45;
                step = check % 128;
                if (check % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return findFirst;
            }
        }
        return null;
    }

    public static List<String> findAllMatches(String jsonString, JSONArray jSONArray) {
        ArrayList<String> arrayList = new ArrayList<>();
        int i = 0;
        while (i < jSONArray.length()) {
            int check = step + 91;
            sequence = check % 128;
            if (check % 2 == 0) {
                // On this branch every match of each pattern is kept, and the index advances by
                // one.
                arrayList.addAll(findMatches(jsonString, jSONArray.optString(i), false));
                i++;
            } else {
                arrayList.addAll(findMatches(jsonString, jSONArray.optString(i), true));
                i += 108;
            }
        }
        int check = step + 123;
        sequence = check % 128;
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
        return arrayList;
    }

    /**
     * Cuts str2.length() chars off the end without checking that str ends with str2, so "file.txt"
     * and ".txt" give "file". A str2 longer than str throws StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String str, String str2) {
        sequence = (step + 33) % 128;
        String result = str.substring(0, str.length() - str2.length());
        int check = step + 31;
        sequence = check % 128;
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Null or empty input is returned unchanged; otherwise a fixed prefix and suffix are added
     * only when missing, so wrapping twice does not add them twice.
     */
    public static String ensureWrapped(String str2) {
        step = (sequence + 103) % 128;
        if (!TextUtils.isEmpty(str2)) {
            sequence = (step + 87) % 128;
            if (!str2.startsWith(decodeText("", -TextUtils.indexOf("", '0')).intern())) {
                str2 = new StringBuilder()
                        .append(decodeText("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8)
                                .intern()).append(str2).toString();
                sequence = (step + 23) % 128;
            }
            if (!str2.endsWith(decodeText("", TextUtils.indexOf("", "", 0, 0) + 1)
                    .intern())) {
                str2 = new StringBuilder().append(str2)
                        .append(decodeText("", TextUtils.getTrimmedLength("") + 7).intern())
                        .toString();
            }
        }
        return str2;
    }

    /**
     * Works on pairs of chars, so the input length is expected to be even; limit sets how many
     * decoded chars are returned.
     */
    public static String decodeText(String prifix, int limit) {
        char[] chars = prifix.toCharArray();

        synchronized (DecodeKeys.lock) {
            char[] decoded = new char[chars.length];

            for (DecodeKeys.position = 0; DecodeKeys.position < chars.length; DecodeKeys.position += 2) {
                char c1 = chars[DecodeKeys.position];
                char c2 = chars[1 + DecodeKeys.position];

                int sum = 58224;
                // Each of the 16 rounds undoes one mixing step on the pair, the second char first
                // and then the first, using shifts and XOR with a running sum that drops by a
                // fixed amount per round.
                for (int k = 0; k < 16; k++) {

                    c2 -= (c1 + sum) ^ ((c1 << 4) + 49975) ^ ((c1 >>> 5) + 13984);
                    c1 -= (c2 + sum) ^ ((c2 << 4) + 60580) ^ ((c2 >>> 5) + 55638);
                    sum -= 40503;
                }
                decoded[DecodeKeys.position] = c1;
                decoded[DecodeKeys.position + 1] = c2;
            }
            // Trims the decoded buffer to limit chars, so callers ask for a prefix of the full
            // decoded text.
            return new String(decoded, 0, limit);
        }
    }

    /**
     * Removes a fixed pattern from both strings, splits them on a fixed separator pattern, then
     * compares tokens numerically, so a token "10" ranks above "2". A non-numeric token at the
     * compared index throws NumberFormatException.
     */
    public static int compareVersions(String str, String str2) {
        step = (sequence + 65) % 128;

        String[] tokens = str.replaceAll(decodeText("", 7 - KeyEvent.keyCodeFromString("")).intern(), "")
                .split(decodeText("", TextUtils.lastIndexOf("", '0', 0) + 3).intern());
        String[] tokens2 = str2.replaceAll(decodeText("", (ViewConfiguration.getTouchSlop() >> 8) + 7).intern(), "")
                .split(decodeText("", 2 - KeyEvent.getDeadChar(0, 0)).intern());

        int i = 0;
        while (i < tokens.length) {
            int check = step + 117;
            sequence = check % 128;
            if (check % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // The loop stops at the first index where the tokens differ or the second list runs
            // out.
            if (i >= tokens2.length || !tokens[i].equals(tokens2[i])) {
                break;
            }
            i++;
        }

        if (i < tokens.length) {
            int check = step + 55;
            sequence = check % 128;
            if (check % 2 != 0) {
                throw new NullPointerException();
            }
            // With a differing token present in both lists, the numeric order decides: [1,2,3]
            // against [1,10] differ at index 1, and 2 < 10 gives -1.
            if (i < tokens2.length) {
                return Integer.signum(
                        Integer.valueOf(tokens[i]).compareTo(
                                Integer.valueOf(tokens2[i])));
            }
        }
        // Otherwise one list is a prefix of the other, so the longer one ranks higher: [1,2]
        // against [1,2,0] gives signum(2 - 3) = -1, and equal lists give 0.
        return Integer.signum(tokens.length - tokens2.length);
    }

}
