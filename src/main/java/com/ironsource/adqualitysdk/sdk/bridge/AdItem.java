package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdItem
{
    // Counters driving the branch guards in the accessors
    public static int branchCounter = 1;
    public static int branchState;
    public static char[] encodedChars = {};
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public String id;
    public JSONObject payload;
    public List<String> labels;
    public String source;
    public String description;

    public AdItem(JSONObject itemJson)
    {
        this.id = StringInterner.intern(itemJson.optString(decrypt("\u0001\u0001\u0001\u0001", new int[]{}, false).intern()));
        String adTypeString = StringInterner.intern(itemJson.optString(decrypt("", new int[]{}, false).intern()));
        if (!TextUtils.isEmpty(adTypeString))
        {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeString));
        }
        this.payload = itemJson.optJSONObject(decrypt("", new int[]{}, false).intern());
        this.labels = JsonUtils.getStringListOrDefault(itemJson, decrypt("", new int[]{}, true).intern(), new ArrayList<String>());
        this.source = StringInterner.intern(itemJson.optString(decrypt("", new int[]{}, false).intern()));
        this.description = StringInterner.intern(itemJson.optString(decrypt("", new int[]{}, true).intern()));
    }

    // Decodes a slice of encodedChars: {start, length, shift, rotation}, bit mask, optional reversal
    public static String decrypt(String mask, int[] params, boolean reverse) {
        try {
            byte[] maskBytes = mask.getBytes("");
            String result;
            synchronized (DecodeStringsArray.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    DecodeStringsArray.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeStringsArray.index;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        DecodeStringsArray.index = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeStringsArray.index = 0;
                    while (true) {
                        int index = DecodeStringsArray.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeStringsArray.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeStringsArray.index = 0;
                    while (true) {
                        int index = DecodeStringsArray.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeStringsArray.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final ISAdQualityAdType getAdType()
    {
        int counter = branchCounter + 97;
        int next = branchState = counter % 128;
        ISAdQualityAdType value = this.adType;
        int after = next + 5;
        branchCounter = after % 128;
        return (value);
    }
    
    public final JSONObject getPayload()
    {
        int state = branchState;
        int counter = state + 73;
        branchCounter = counter % 128;
        JSONObject value = this.payload;
        int after = state + 29;
        branchCounter = after % 128;
        return (value);
    }
    
    public final List<String> getLabels()
    {
        int state = branchCounter;
        int counter = state + 115;
        branchState = counter % 128;
        List<String> value = this.labels;
        int after = state + 109;
        branchState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return (value);
        }
        throw null;
    }
    
    public final String getDescription()
    {
        int counter = branchCounter + 123;
        branchState = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            return (this.description);
        }
        throw null;
    }
    
    public final String getId()
    {
        int counter = branchCounter + 33;
        branchState = counter % 128;
        int flag = counter % 2 != 0 ? 26 : 35;
        String value = this.id;
        if (flag != 35) {
            int guard = 28 / 0;
        }
        return (value);
    }
    
    public final String getSource()
    {
        int state = branchState;
        int counter = state + 77;
        branchCounter = counter % 128;
        String value = this.source;
        int after = state + 103;
        branchCounter = after % 128;
        return (value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
