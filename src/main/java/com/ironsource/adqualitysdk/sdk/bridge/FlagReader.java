package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class FlagReader extends BaseSession {
    public static int branchKey;
    public static int branchSeed = 1;

    public static char[] decodeTable = {
    };

    public FlagReader(RequestParams params) {
        super();
        init(params);
    }

    // Maps each byte, read from the end, through the table.
    public static String decodeString(int offset, String source) {
        try {
            byte[] bytes = source.getBytes("");
            synchronized (DecodeKeysN.lock) {
                char[] table = FlagReader.decodeTable;
                DecodeKeysN.length = bytes.length;
                char[] chars = new char[DecodeKeysN.length];
                DecodeKeysN.index = 0;
                while (DecodeKeysN.index < DecodeKeysN.length) {
                    chars[DecodeKeysN.index] = (char) (table[(bytes[(DecodeKeysN.length - 1 - DecodeKeysN.index)] + offset)] - 216);
                    DecodeKeysN.index++;
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final List<String> getList() {
        int next = branchSeed + 79;
        branchKey = next % 128;
        RequestParams params = getParams();
        int cursorNext = RequestParams.cursor + 43;
        RequestParams.cursorKey = cursorNext % 128;
        int length = cursorNext % 2 != 0
                ? 4 >> ViewConfiguration.getFadingEdgeLength() % 51
                : (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
        List<String> list = JsonUtils.getStringListOrDefault(params.json, RequestParams.decodeString("", length).intern(), params.defaults);
        int cursorAfter = RequestParams.cursorKey + 23;
        RequestParams.cursor = cursorAfter % 128;
        int after = branchKey + 111;
        branchSeed = after % 128;
        if (after % 2 != 0) return list;
        throw null;
    }

    public final int getCount() {
        int next = branchSeed + 57;
        branchKey = next % 128;
        RequestParams params = getParams();
        int cursorNext = RequestParams.cursorKey + 105;
        RequestParams.cursor = cursorNext % 128;
        JSONObject json = params.json;
        String name;
        int fallback;
        if (cursorNext % 2 != 0) {
            name = RequestParams.decodeKey("\u0001\u0001\u0001\u0001", new int[]{}, false).intern();
            fallback = 7;
        } else {
            name = RequestParams.decodeKey("\u0001\u0001\u0001\u0001", new int[]{}, true).intern();
            fallback = 78;
        }
        int value = json.optInt(name, fallback);
        int after = branchSeed + 125;
        branchKey = after % 128;
        return value;
    }

    public final boolean getEnabledFlag() {
        int next = branchKey + 19;
        branchSeed = next % 128;
        boolean enabled = getJson().optBoolean(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), "").intern(), true);
        int after = branchSeed + 27;
        branchKey = after % 128;
        return enabled;
    }

    public final boolean getEnabledOrDefault() {
        int next = branchSeed + 83;
        branchKey = next % 128;
        JSONObject json = getJson();
        return next % 2 == 0
                ? json.optBoolean(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), "").intern(), true)
                : json.optBoolean(decodeString(73 % Gravity.getAbsoluteGravity(0, 1), "").intern(), false);
    }

    public final List<String> getItems() {
        int next = branchSeed + 89;
        branchKey = next % 128;
        RequestParams params = getParams();
        if (next % 2 == 0) {
            List<String> items = params.getItems();
            int after = branchKey + 125;
            branchSeed = after % 128;
            return items;
        }
        params.getItems();
        throw null;
    }

    public final int getSize() {
        int next = branchKey + 53;
        branchSeed = next % 128;
        RequestParams params = getParams();
        if (next % 2 != 0) {
            return params.getCount();
        }
        params.getCount();
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
