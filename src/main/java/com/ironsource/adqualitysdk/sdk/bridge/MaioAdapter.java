/*
 * Adapts the MaioAds library to the BridgeBase contract. getFunctionMap exposes one named handler
 * that installs a MaioAdsListenerInterface, and getSdkVersion reports MaioAds.getSdkVersion.
 * findClass maps an accepted name to one of six library classes. Handler keys and accepted class
 * names are built at run time by decryptString, which reads each string from a slice of charTable.
 * The static counters stateBase and stateIndex are rewritten by getFunctionMap, getSdkVersion,
 * findClass, registerListener and MaioSetListenerHandler, so all of these share that state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BridgeBase {
    /**
     * Source characters for decryptString; every decoded string is read from a slice of this
     * table.
     */
    public static char[] charTable = {};
    /**
     * Counter pair kept in the range 0 to 127: each update adds a fixed constant to one counter
     * and stores the remainder mod 128 in the other.
     */
    public static int stateBase = 1;
    public static int stateIndex;

    /**
     * The name is passed unchanged to BridgeBase.
     */
    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        HashMap<String, BridgeBase.BridgeHandler> handlers = new HashMap<>();
        // The map holds a single entry. Its key is decoded on each call and interned, so equal
        // keys share one String instance.
        handlers.put(decryptString("", new int[0], true).intern(), new MaioSetListenerHandler());
        // With the starting stateBase of 1, step is 126 and stateIndex becomes 126.
        int step = stateBase + 125;
        stateIndex = step % 128;
        int parity = step % 2;
        return handlers;
    }

    @Override
    public String getSdkVersion() {
        int step = stateBase + 115;
        stateIndex = step % 128;
        int parity = step % 2;
        // The version string comes directly from the MaioAds library.
        String sdkVersion = MaioAds.getSdkVersion();
        int nextStep = stateBase + 93;
        stateIndex = nextStep % 128;
        // The version is returned when stateBase + 93 is even, that is when stateBase is odd; from
        // stateBase 1, the sum is 94 and the version is returned.
        if (nextStep % 2 == 0) {
            return sdkVersion;
        }
        throw null;
    }

    @Override
    public Class findClass(String className) {
        // Names are matched by hash first, then against their decoded value
        int match = -1;
        // Each hash case still compares with equals against a decoded name, so a hash collision
        // alone cannot select a class. Any unmatched name leaves match at -1.
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decryptString("", new int[0], false).intern())) {
                    match = 0;
                }
                break;
            case -1455130644:
                if (className.equals(decryptString("", new int[0], true).intern())) {
                    match = 2;
                }
                break;
            case -1303622385:
                if (className.equals(decryptString("", new int[0], false).intern())) {
                    int step = stateBase + 9;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    match = 7;
                }
                break;
            case -1069735125:
                if (className.equals(decryptString("", new int[0], false).intern())) {
                    int step = stateBase + 113;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    match = 5;
                }
                break;
            case -278703286:
                if (className.equals(decryptString("", new int[0], true).intern())) {
                    int step = stateBase + 119;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    match = 6;
                }
                break;
            case 357386522:
                if (className.equals(decryptString("", new int[0], true).intern())) {
                    int step = stateBase + 119;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    match = 3;
                }
                break;
            case 1819361677:
                if (className.equals(decryptString("", new int[0], true).intern())) {
                    match = 1;
                }
                break;
            case 1914325723:
                if (className.equals(decryptString("", new int[0], false).intern())) {
                    match = 4;
                }
                break;
            default:
                break;
        }
        // Codes 1 and 2 both resolve to AdFullscreenActivity, and codes 3 and 4 to
        // HtmlBasedAdActivity, so two accepted names lead to each of those classes.
        switch (match) {
            case 0: {
                Class<MaioAds> found = MaioAds.class;
                // Unlike the first switch, these cases write stateBase from stateIndex.
                int step = stateIndex + 115;
                stateBase = step % 128;
                int parity = step % 2;
                return found;
            }
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5: {
                Class<MaioAdsInstance> found = MaioAdsInstance.class;
                int step = stateIndex + 11;
                stateBase = step % 128;
                int parity = step % 2;
                return found;
            }
            case 6:
                return MaioAdsListener.class;
            case 7: {
                Class<MaioAdsListenerInterface> found = MaioAdsListenerInterface.class;
                int step = stateIndex + 79;
                stateBase = step % 128;
                int parity = step % 2;
                return found;
            }
            // Unknown names yield null, so callers must handle a missing class.
            default:
                return null;
        }
    }

    /**
     * Sets listener as the global MaioAds listener. The counter check runs after that call: from
     * stateIndex 126, the sum 183 is odd, so the method completes and stateBase becomes 55.
     */
    public static void registerListener(MaioAdsListenerInterface listener) {
        int step = stateIndex + 57;
        stateBase = step % 128;
        boolean fails = step % 2 == 0;
        MaioAds.setMaioAdsListener(listener);
        if (fails) {
            throw null;
        }
        int nextStep = stateIndex + 43;
        stateBase = nextStep % 128;
        int parity = nextStep % 2;
    }

    // Decodes an obfuscated string from a slice of the shared character table
    public static String decryptString(String input, int[] params, boolean reverse) {
        try {
            // The byte array decides, per position, whether the first pass adds one; it needs at
            // least length entries.
            byte[] bytes = input.getBytes("");
            String result;
            // The whole decode runs under DecodeState3.lock because every loop uses the shared
            // static DecodeState3.index.
            synchronized (DecodeState3.lock) {
                // params holds the offset, length, shift and rotation in that order. length
                // characters starting at offset are copied out of charTable.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each output char is twice the table char, plus one where the matching byte is 1,
                // minus the previous output char. For example, table chars 3 and 5 with bytes 1
                // and 0 give 7, then 10 - 7 = 3.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState3.index = 0;
                    char previous = 0;
                    while (DecodeState3.index < length) {
                        if (bytes[DecodeState3.index] == 1) {
                            decoded[DecodeState3.index] = (char) ((chars[DecodeState3.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState3.index] = (char) ((chars[DecodeState3.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState3.index];
                        DecodeState3.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, so the first rotation chars move to the end:
                // abcde with rotation 2 becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal happens after rotation, so swapping the two steps would change the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < length) {
                        reversed[DecodeState3.index] = chars[(length - DecodeState3.index) - 1];
                        DecodeState3.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; the value is read back from params[2] on
                // each pass.
                if (shift > 0) {
                    DecodeState3.index = 0;
                    while (true) {
                        int index = DecodeState3.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] = (char) (chars[index] - ((char) params[2]));
                        DecodeState3.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            // Any failure, checked or unchecked, is rethrown as the same object, so callers see
            // the original exception type.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
