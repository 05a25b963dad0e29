/*
 * Parses one ad unit's JSON into a title, an active flag, string tags, an AdItem list, an
 * AdSettings map and a BridgeHandler map, and keeps the given unit name as name. Each JSON key is
 * rebuilt by decryptWithStatic, a pairwise substitution over a table indexed by row * 4 + column.
 * Nested arrays and objects go through JsonUtils, with one parser object per element type.
 * nonNullList and nonNullMap put empty collections in place of null conversion results. The
 * network name reaches only SettingsMapParser, which stores it in each BridgeHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitConfig
{
    // Counters driving the branch guards in the accessors
    public static int branchState;
    public static int branchCounter = 1;
    /**
     * Lookup table for decryptWithStatic; a char value v selects row v / 4 and column v % 4.
     */
    public static char[] encodedChars = {};
    public String name;
    public String title;
    public boolean active;
    public List<String> tags;
    public List<AdItem> items;
    /**
     * One AdSettings per member name of the settings object.
     */
    public Map<String, AdSettings> settingsByKey;
    /**
     * One BridgeHandler per member name, each built with the constructor's networkName.
     */
    public Map<String, BridgeHandler> extrasByKey;

    public AdUnitConfig(String networkName, String unitName, JSONObject json){
        this.name = StringInterner.intern(unitName);
        // optString yields an empty string when the title key is absent.
        this.title = StringInterner.intern(json.optString(decryptWithStatic(5 - Color.red(0), "",
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 111)).intern()));
        this.active = json.optBoolean(decryptWithStatic((ViewConfiguration.getLongPressTimeout() >> 16) + 8, "",
                (byte) (43 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern());
        // A missing array makes optJSONArray return null; whatever toListWith gives back passes
        // through nonNullList, which replaces null with an empty list.
        this.tags = nonNullList(JsonUtils.toListWith(json.optJSONArray(decryptWithStatic((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7,
                "", (byte) (TextUtils.getOffsetAfter("", 0) + 41)).intern()), new StringItemParser()));
        this.items = nonNullList(JsonUtils.toListWith(json.optJSONArray(decryptWithStatic(TextUtils.lastIndexOf("", '0') + 6,
                "", (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 85)).intern()), new AdItemParser()));
        // Member names of the nested object become the map keys; AdSettingsParser builds each
        // value.
        this.settingsByKey = nonNullMap(JsonUtils.toMapWith(json.optJSONObject(decryptWithStatic(android.os.Process.getGidForName("") + 7,
                "", (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).intern()), new AdSettingsParser()));
        this.extrasByKey = nonNullMap(JsonUtils.toMapWith(json.optJSONObject(decryptWithStatic(6 - android.os.Process.getGidForName(""),
                "", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 68)).intern()), new SettingsMapParser(networkName)));
    }

    // Decodes char pairs through the 4x4 table in encodedChars
    public static String decryptWithStatic(int length, String encoded, byte shift){
        char[] source = encoded.toCharArray();
        String result;
        // The cursor and pair state live in DecodeStates9 static fields, so the lock keeps
        // concurrent calls apart.
        synchronized (DecodeStates9.lock) {
            char[] table = encodedChars;
            char[] output = new char[length];
            // An odd length leaves the last char unpaired: it is only lowered by shift and kept
            // out of the pair loop, e.g. length 5 sets output[4] = source[4] - shift and decodes
            // pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DecodeStates9.index = 0;
                while (true) {
                    int index = DecodeStates9.index;
                    if (index >= length) {
                        break;
                    }
                    DecodeStates9.first = source[index];
                    DecodeStates9.second = source[DecodeStates9.index + 1];
                    // A pair of equal chars is not looked up, only lowered by shift; looked-up
                    // pairs get no shift.
                    if (DecodeStates9.first == DecodeStates9.second) {
                        output[DecodeStates9.index] = (char) (DecodeStates9.first - shift);
                        output[DecodeStates9.index + 1] = (char) (DecodeStates9.second - shift);
                    } else {
                        DecodeStates9.firstRow = DecodeStates9.first / 4;
                        DecodeStates9.firstColumn = DecodeStates9.first % 4;
                        DecodeStates9.secondRow = DecodeStates9.second / 4;
                        DecodeStates9.secondColumn = DecodeStates9.second % 4;
                        // Same column: both move up one row, with row 0 wrapping to row 3; e.g.
                        // chars 1 and 9 (rows 0 and 2, column 1) give table[13] and table[5].
                        if (DecodeStates9.firstColumn == DecodeStates9.secondColumn) {
                            DecodeStates9.firstRow = (DecodeStates9.firstRow + 4 - 1) % 4;
                            DecodeStates9.secondRow = (DecodeStates9.secondRow + 4 - 1) % 4;
                            int firstPosition = DecodeStates9.firstRow * 4 + DecodeStates9.firstColumn;
                            int secondPosition = DecodeStates9.secondRow * 4 + DecodeStates9.secondColumn;
                            int position = DecodeStates9.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else if (DecodeStates9.firstRow == DecodeStates9.secondRow) {
                            DecodeStates9.firstColumn = (DecodeStates9.firstColumn + 4 - 1) % 4;
                            DecodeStates9.secondColumn = (DecodeStates9.secondColumn + 4 - 1) % 4;
                            int firstPosition = DecodeStates9.firstRow * 4 + DecodeStates9.firstColumn;
                            int secondPosition = DecodeStates9.secondRow * 4 + DecodeStates9.secondColumn;
                            int position = DecodeStates9.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecodeStates9.firstRow * 4 + DecodeStates9.secondColumn;
                            int secondPosition = DecodeStates9.secondRow * 4 + DecodeStates9.firstColumn;
                            int position = DecodeStates9.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        }
                    }
                    DecodeStates9.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Gives back input unchanged when it is non-null, otherwise a new empty ArrayList, stepping
     * the static counters on the way.
     */
    public static <T> List<T> nonNullList(List<T> input)
    {
        int counter = branchCounter + 39;
        int next = counter % 128;
        branchState = next;
        if ((input != null ? 73 : 64) != 73) {
            ArrayList<T> result = new ArrayList<>();
            int after = branchState + 77;
            branchCounter = after % 128;
            if (after % 2 != 0) {
                return (result);
            }
            throw null;
        }
        next += 67;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 6 : 35) == 35) {
            return (input);
        }
        throw null;
    }

    /**
     * Gives back map when it is non-null, otherwise a new empty HashMap; the counter parity picks
     * which null check runs.
     */
    public static <K, V> Map<K, V> nonNullMap(Map<K, V> map)
    {
        int counter = branchCounter + 49;
        branchState = counter % 128;
        if ((counter % 2 != 0 ? 64 : 14) != 64) {
            if ((map != null ? 11 : 41) == 11) {
                return map;
            }
        } else {
            int guard = 98 / 0;
            if (map != null) {
                return map;
            }
        }
        HashMap<K, V> result = new HashMap<>();
        int after = branchCounter + 13;
        branchState = after % 128;
        return result;
    }
    
    /**
     * The accessors below each return one parsed field and update branchCounter or branchState as
     * they go.
     */
    public final String getTitle()
    {
        int counter = branchState + 35;
        branchCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            return (title);
        }
        throw null;
    }
    
    public final Map<String, AdSettings> getSettingsByKey()
    {
        int counter = branchCounter + 85;
        branchState = counter % 128;
        if ((counter % 2 != 0 ? 71 : 45) == 45) {
            return (settingsByKey);
        }
        throw null;
    }
    
    public final List<String> getTags()
    {
        int counter = branchCounter + 31;
        branchState = counter % 128;
        if ((counter % 2 != 0 ? 82 : 7) == 7) {
            return (tags);
        }
        throw null;
    }
    
    public final String getName()
    {
        int counter = branchCounter + 19;
        int next = branchState = counter % 128;
        String value = name;
        int after = next + 87;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return (value);
        }
        throw null;
    }
    
    public final boolean isActive()
    {
        int counter = branchCounter + 77;
        int next = branchState = counter % 128;
        boolean value = active;
        int after = next + 9;
        branchCounter = after % 128;
        return (value);
    }
    
    /**
     * Holds the BridgeHandler map built by SettingsMapParser.
     */
    public final Map<String, BridgeHandler> getExtrasByKey()
    {
        int counter = branchState + 107;
        branchCounter = counter % 128;
        int flag = counter % 2 == 0 ? 17 : 61;
        Map<String, BridgeHandler> value = extrasByKey;
        if (flag != 61) {
            int guard = 31 / 0;
        }
        return (value);
    }
    
    /**
     * Holds the AdItems built by AdItemParser, one per array element.
     */
    public final List<AdItem> getItems()
    {
        int counter = branchState + 97;
        branchCounter = counter % 128;
        int flag = counter % 2 == 0 ? 99 : 5;
        List<AdItem> value = items;
        if (flag != 5) {
            int guard = 94 / 0;
        }
        return (value);
    }
}
