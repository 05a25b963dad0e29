package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper implements Comparable {
    public static int opCounter;
    public static int opIndex = 1;
    public static char[] keyChars = {};
    public ResultItem source;

    public JsonWrapper(ResultItem source) {
        this.source = source;
    }

    /**
     * Rebuilds a string from the shared character table: a slice is taken, optionally
     * re-derived from the given bit flags, rotated, reversed and shifted back.
     */
    public static String decodeString(String bits, int[] params, boolean reverse) {
        byte[] bytes = bits.getBytes(StandardCharsets.ISO_8859_1);
        String result;
        synchronized (DecodeState.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(keyChars, start, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (true) {
                    int position = DecodeState.index;
                    if (position >= length) {
                        break;
                    }
                    if (bytes[position] == 1) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                    DecodeState.index = position + 1;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int position = DecodeState.index;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    DecodeState.index = position + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (true) {
                    int position = DecodeState.index;
                    if (position >= length) {
                        break;
                    }
                    chars[position] -= params[2];
                    DecodeState.index = position + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    public String getString() {
        int step = opCounter + 81;
        opIndex = step % 128;
        int parity = step % 2;
        String string = getJson().optString(decodeString("", new int[]{}, false).intern());
        int exitStep = opIndex + 19;
        opCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return string;
    }

    public void putString(String value) {
        int step = opCounter + 81;
        opIndex = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                getJson().put(decodeString("", new int[]{}, true).intern(), value);
            } else {
                getJson().put(decodeString("", new int[]{}, false).intern(), value);
            }
        } catch (JSONException e) {
            // ignored
        }
    }

    public String getOptString() {
        int step = opCounter + 69;
        opIndex = step % 128;
        int flag = (step % 2 == 0 ? 70 : 99);
        return getJson().optString((flag != 99 ? decodeString("", new int[]{}, false)
                : decodeString("", new int[]{}, false)).intern(), null);
    }

    public long getLong() {
        int step = opIndex + 5;
        opCounter = step % 128;
        int parity = step % 2;
        long optLong = getJson().optLong(decodeString("\u0001\u0001", new int[]{}, true).intern());
        int exitStep = opCounter + 5;
        opIndex = exitStep % 128;
        if (exitStep % 2 != 0) {
            return optLong;
        }
        throw null;
    }

    public long getInt() {
        int step = opIndex + 71;
        opCounter = step % 128;
        int parity = step % 2;
        long optInt = getJson().optInt(decodeString("", new int[]{}, true).intern());
        int exitStep = opCounter + 1;
        opIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return optInt;
    }

    public int compareInts(JsonWrapper o) {
        int step = opIndex + 55;
        opCounter = step % 128;
        int parity = step % 2;
        long mine = getInt();
        long other = o.getInt();
        if (mine < other) {
            int lessStep = opIndex + 97;
            opCounter = lessStep % 128;
            int lessParity = lessStep % 2;
            return -1;
        }
        if (mine != other) {
            return 1;
        }
        int equalStep = opIndex + 9;
        opCounter = equalStep % 128;
        if (equalStep % 2 == 0) {
            return 0;
        }
        return 1;
    }

    public int compareLongs(JsonWrapper o) {
        int step = opCounter + 1;
        opIndex = step % 128;
        if (step % 2 != 0) {
            long mine = getLong();
            long other = o.getLong();
            if (mine < other) {
                return -1;
            }
            if (mine == other) {
                int equalStep = opIndex + 81;
                opCounter = equalStep % 128;
                if (equalStep % 2 == 0) {
                    return compareInts(o);
                }
                compareInts(o);
                throw null;
            }
            return 1;
        }
        getLong();
        o.getLong();
        throw null;
    }

    public synchronized void dispatch(int indent) {
        if (source.getPayload() != null) {
            JsonUtils.truncateValues(source.getPayload(), indent, getKeyList());
            int dispatchStep = opCounter + 29;
            opIndex = dispatchStep % 128;
            int dispatchParity = dispatchStep % 2;
        }
        int step = opCounter + 23;
        opIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    public static List<String> getKeyList() {
        int step = opCounter + 101;
        opIndex = step % 128;
        List<String> keys;
        if (step % 2 != 0) {
            keys = Arrays.asList(new String[]{StringCipher.decodedLabel37});
        } else {
            String[] values = new String[0];
            values[0] = StringCipher.decodedLabel37;
            keys = Arrays.asList(values);
        }
        int exitStep = opCounter + 109;
        opIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return keys;
    }

    public ResultItem getSource() {
        int start = opIndex;
        int step = start + 111;
        opCounter = step % 128;
        int parity = step % 2;
        ResultItem resultItem = source;
        int exitStep = start + 75;
        opCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return resultItem;
    }

    public String getSourceString() {
        int step = opCounter + 99;
        opIndex = step % 128;
        int parity = step % 2;
        String uuid = source.getUuid();
        int exitStep = opIndex + 53;
        opCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return uuid;
    }

    public synchronized JSONObject getJson() {
        int step = opIndex + 119;
        opCounter = step % 128;
        int parity = step % 2;
        JSONObject payload = source.getPayload();
        int exitStep = opIndex + 117;
        opCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return payload;
    }

    @Override
    public int compareTo(Object o) {
        int step = opIndex + 71;
        opCounter = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        int result = compareLongs((JsonWrapper) o);
        if (flag == 0) {
            int trap = 50 / 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int step = opIndex + 83;
        int next = step % 128;
        opCounter = next;
        int parity = step % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            next += 77;
            opIndex = next % 128;
            if (next % 2 == 0) {
                o.getClass();
                throw null;
            }
            Class<?> type = o.getClass();
            if (JsonWrapper.class == type) {
                JsonWrapper jsonObjectWrapper = (JsonWrapper) o;
                boolean equal = getSourceString().equals(jsonObjectWrapper.getSourceString());
                int exitStep = opIndex + 67;
                opCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return equal;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = opIndex + 95;
        opCounter = step % 128;
        if (step % 2 == 0) {
            if (getJson() == null) {
                int nullStep = opIndex + 17;
                opCounter = nullStep % 128;
                int nullParity = nullStep % 2;
                return 0;
            }
        } else {
            JSONObject json = getJson();
            int trap = 96 / 0;
            if (json == null) {
                int nullStep = opIndex + 17;
                opCounter = nullStep % 128;
                int nullParity = nullStep % 2;
                return 0;
            }
        }
        return getJson().hashCode();
    }

    @Override
    public String toString() {
        int step = opIndex + 29;
        opCounter = step % 128;
        int flag = step % 2 != 0 ? 0 : 23;
        JSONObject json = getJson();
        if (flag == 23) {
            String text = json.toString();
            int exitStep = opCounter + 57;
            opIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return text;
        }
        json.toString();
        throw null;
    }
}
