/*
 * Provides JSON helpers: building a small info object, copying and merging objects, turning arrays
 * and objects into Java lists and maps, and shortening long strings in place throughout nested
 * JSON. Every key and log text here is produced by decodeString, which runs a block cipher over
 * keyTable while holding WordMixer.lock. The truncation methods call one another recursively:
 * truncateValues and truncateArrayElements walk containers, and truncateValue cuts strings or goes
 * down into nested objects and arrays.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Eighteen round keys: decodeString uses sixteen in its rounds and the last two for output
     * whitening, on a clone, so this array is never changed.
     */
    public static int[] keyTable = {
            -1280474029,
            625652672,
            1925568229,
            -1312613336,
            872523896,
            -1301383505,
            1299450588,
            1971627542,
            -1570992309,
            591524744,
            -1852327926,
            -304735829,
            944880847,
            1215600129,
            845236035,
            -1998415030,
            428110010,
            -1212906362
    };

    /**
     * The four key names come from the same int pairs in both branches; only the values differ.
     */
    public static JSONObject buildInfoJson(final int digest, final int winsetSize, final long freeMemory, final long freeStorage) {
        JSONObject info = new JSONObject();

        try {
            // Any freeMemory of -1 or below writes -1 for all four fields instead of the given
            // values.
            if (freeMemory > -1L) {
                info.put(decodeString(new int[]{-684256472, -613524493}, (Process.myPid() >> 22) + 1).intern(), digest);
                info.put(decodeString(new int[]{-1244223509, -232468736}, ExpandableListView.getPackedPositionGroup(0L) + 1).intern(), winsetSize);
                info.put(decodeString(new int[]{1325177041, 115454435}, 1 - TextUtils.getTrimmedLength("")).intern(), freeMemory);
                info.put(decodeString(new int[]{-1493876810, -140767967}, (Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), freeStorage);
            } else {
                info.put(decodeString(new int[]{-684256472, -613524493}, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), -1);
                info.put(decodeString(new int[]{-1244223509, -232468736}, 1 - (Process.getThreadPriority(0) + 20 >> 6)).intern(), -1);
                info.put(decodeString(new int[]{1325177041, 115454435}, 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), -1);
                info.put(decodeString(new int[]{-1493876810, -140767967}, -TextUtils.indexOf("", '0', 0, 0)).intern(), -1);
            }
        } catch (JSONException e) {
            // If a put fails, the error is logged and the partly filled object is still returned.
            Logger2.logError(decodeString(new int[]{1279805873, -1144964596, 309713191, -1069977752, 1218740270, -1936766005}, 9 - ExpandableListView.getPackedPositionType(0L)).intern(), decodeString(new int[]{-1029470711, 1897680632, 1320447060, -1955961150, 1737269067, 1262700290, 1359029342, -1502526273, 1685086767, 515430338, -1291695631, -398110436, 1567356582, 883712204, -1372831301, -346814644}, TextUtils.indexOf("", "", 0, 0) + 29).intern(), e);
        }

        return info;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over the key table.
    public static String decodeString(int[] exts, int size) {
        // The block state sits in static WordMixer fields, so the lock keeps concurrent decodes
        // from mixing each other's values.
        synchronized (WordMixer.lock) {
            char[] msgChars = new char[4];
            // Each pair of ints gives four chars, so exts must have even length; for two ints the
            // output buffer holds four chars.
            char[] decodedChars = new char[exts.length << 1];
            int[] tmpKeys = keyTable.clone();

            WordMixer.blockIndex = 0;
            while (WordMixer.blockIndex < exts.length) {
                int i = WordMixer.blockIndex;
                // Each int is split into its high and low 16 bits, then rejoined just below, so
                // reserved3 gets exts[i]'s bits unchanged; for example 0x00010002 gives chars 1
                // and 2 and back 0x00010002.
                msgChars[0] = (char) (exts[i] >> 16);
                msgChars[1] = (char) exts[i];
                msgChars[2] = (char) (exts[i + 1] >> 16);
                msgChars[3] = (char) exts[i + 1];

                WordMixer.reserved3 = (msgChars[0] << 16) + msgChars[1];
                WordMixer.reserved2 = (msgChars[2] << 16) + msgChars[3];
                // The key order is changed before the rounds and changed back after each block, so
                // every block starts from the same order.
                WordMixer.reverseArray(tmpKeys);

                // Feistel rounds with the round keys
                for (int j = 0; j < 16; j++) {
                    WordMixer.reserved3 ^= tmpKeys[j];
                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2;
                    int swap = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.reserved2;
                    WordMixer.reserved2 = swap;
                }

                // This undoes the swap from the last round, as a Feistel network needs.
                int swap = WordMixer.reserved3;
                WordMixer.reserved3 = WordMixer.reserved2;
                WordMixer.reserved2 = swap;

                // Output whitening
                WordMixer.reserved2 ^= tmpKeys[16];
                WordMixer.reserved3 ^= tmpKeys[17];

                msgChars[0] = (char) (WordMixer.reserved3 >>> 16);
                msgChars[1] = (char) WordMixer.reserved3;
                msgChars[2] = (char) (WordMixer.reserved2 >>> 16);
                msgChars[3] = (char) WordMixer.reserved2;

                //Restore key codes
                WordMixer.reverseArray(tmpKeys);

                decodedChars[(i << 1)] = msgChars[0];
                decodedChars[(i << 1) + 1] = msgChars[1];
                decodedChars[(i << 1) + 2] = msgChars[2];
                decodedChars[(i << 1) + 3] = msgChars[3];

                WordMixer.blockIndex = i + 2;
            }

            // Only the first size chars are kept, so size must not exceed twice exts.length.
            return new String(decodedChars, 0, size);

        }
    }

    public static JSONObject copyJsonObject(final JSONObject source, final boolean removeVersionKey) {

        final JSONObject result;

        if (source != null) {
            try {
                // A round trip through toString gives a deep copy that shares no nested objects
                // with source.
                result = new JSONObject(source.toString());

                if (removeVersionKey) {
                    result.remove(StringCipher.decodedLabel06);
                }
            } catch (final JSONException e) {
                // A parse failure gives an empty object, just like a null source.
                return new JSONObject();
            }
        } else {
            result = new JSONObject();
        }
        return result;
    }

    public static JSONObject copyJsonObjectStripped(final JSONObject source) {
        // Passes true, so the decodedLabel06 key is removed from the copy.
        return JsonUtils.copyJsonObject(source, true);
    }

    public static List<String> toStringList(final JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        // The cast in toList is unchecked, so elements keep whatever JSON type they have.
        return JsonUtils.toList(jsonArray);
    }

    public static List<String> getStringListOrDefault(final JSONObject object, final String key, final List<String> defaultValue) {
        // object must not be null; a missing key or a non-array value returns defaultValue.
        final JSONArray jsonArray = object.optJSONArray(key);
        return jsonArray != null ? JsonUtils.toStringList(jsonArray) : defaultValue;
    }

    public static <T> List<T> toList(final JSONArray jsonArray) {
        return JsonUtils.toListWith(jsonArray, new ArrayItemExtractor<T>() {
            @Override
            public T getItem(final JSONArray jsonArray, final int index) {
                // opt returns null only for out-of-range indexes; JSON null comes back as
                // JSONObject.NULL and is kept.
                return (T) jsonArray.opt(index);
            }
        });
    }

    public static <T> List<T> toListWith(final JSONArray jsonArray, final ArrayItemExtractor<T> arrayItemExtractor) {
        if (jsonArray == null) {
            return null;
        }

        final ArrayList<T> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            final T item = arrayItemExtractor.getItem(jsonArray, i);
            // Null items are dropped, so the list can be shorter than the array.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static Map<String, String> toStringMap(final JSONObject map) {
        return JsonUtils.toMapWith(map, new MapValueExtractor<String>() {
            @Override
            public String extractValue(final JSONObject jsonObject, final String key) {
                // Keys come from the object itself, so each value is present and is returned in
                // string form.
                return jsonObject.optString(key, null);
            }
        });
    }

    public static <T> Map<String, T> toMapWith(final JSONObject jsonObject, final MapValueExtractor<T> mapValueExtractor) {
        if (jsonObject == null) {
            return null;
        }

        // A HashMap does not keep the object's key order, and null values are stored as entries.
        final Map<String, T> result = new HashMap<>();
        for (final Iterator<String> iterator = jsonObject.keys(); iterator.hasNext();) {
            final String key = iterator.next();
            final T value = mapValueExtractor.extractValue(jsonObject, key);
            result.put(key, value);
        }
        return result;
    }

    public static void mergeJsonObjectsSimple(final JSONObject target, final JSONObject source) {
        JsonUtils.mergeJsonObjects(target, source, false);
    }

    public static void mergeJsonObjects(final JSONObject target, final JSONObject source, final boolean removeVersionKey) {
        if (target != null && source != null) {
            // Keys already in target are overwritten by the source value.
            for (Iterator<String> iterator = source.keys(); iterator.hasNext();) {
                final String key = iterator.next();
                try {
                    target.put(key, source.opt(key));
                } catch (final JSONException e) {
                    // intentionally ignored
                }
            }
            // The removal runs after the merge, so the key goes even when it came from source.
            if (removeVersionKey) {
                target.remove(StringCipher.decodedLabel06);
            }
        }
    }

    public static void truncateValues(JSONObject json, int devkey, List<String> desiredLength) {
        try {
            // names() returns null for an empty object, which is then left as it is.
            JSONArray keys = json.names();
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i);
                    // Keys listed in desiredLength are not touched, but only at this level: nested
                    // calls pass null, so nothing is excluded below.
                    if (desiredLength == null || !desiredLength.contains(key)) {
                        // Nested objects and arrays are changed in place and give null, so only
                        // string results are put back.
                        String truncatedValue = truncateValue(json.opt(key), devkey);
                        if (truncatedValue != null) {
                            // An empty string is put as null, which removes the key
                            if (truncatedValue.equals("")) {
                                truncatedValue = null;
                            }
                            // The key is rewritten even when the string was already short enough.
                            json.put(key, truncatedValue);
                        }
                    }
                }

            }
        } catch (JSONException e) {
            // A JSONException ends the loop, so later keys stay as they were.
            Logger2.logError(decodeString(new int[]{1279805873, -1144964596, 309713191, -1069977752, 1218740270, -1936766005}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9).intern(), decodeString(new int[]{-1029470711, 1897680632, 451919464, 926762641, 868002817, 106818708, 1631359853, -514609044, 1567356582, 883712204, -1372831301, -346814644}, TextUtils.indexOf("", "") + 21).intern(), e);
        }
    }

    public static void truncateArrayElements(JSONArray array, int devkey) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            truncateArrayElement(array, i, devkey);
        }

    }

    public static void truncateArrayElement(JSONArray array, int i, int devkey) throws JSONException {
        // Unlike truncateValues, an empty string is put back here, so array slots are never
        // removed.
        String truncatedValue = truncateValue(array.opt(i), devkey);
        if (truncatedValue != null) {
            array.put(i, truncatedValue);
        }
    }

    public static String truncateValue(Object value, int devkey) throws JSONException {
        if (value instanceof JSONObject) {
            truncateValues((JSONObject) value, devkey, null);
        } else if (value instanceof JSONArray) {
            truncateArrayElements((JSONArray) value, devkey);
        } else if (!(value instanceof String)) {
            return null;
        } else {
            String str = (String) value;
            // devkey must not be negative, or substring throws. With devkey 5, "abcdefgh" becomes
            // "abcde" plus the decoded suffix, and "abc" comes back as it is.
            if (str.length() > devkey) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, devkey));
                sb.append(decodeString(new int[]{1838845640, -763660865, 414504096, 1911150953, 1676237487, -821499254, 1571312864, -1369994090}, 14 - Drawable.resolveOpacity(0, 0)).intern());
                return sb.toString();
            }
            return str;
        }
        return null;
    }

    /**
     * Callback for toMapWith giving the value to store for each key of the object.
     */
    public interface MapValueExtractor<T> {

        T extractValue(JSONObject object, String str);

    }

    /**
     * Callback for toListWith giving the element for each index; a null result leaves that index
     * out.
     */
    public interface ArrayItemExtractor<T> {

        T getItem(JSONArray jsonArray, int i);

    }
}
