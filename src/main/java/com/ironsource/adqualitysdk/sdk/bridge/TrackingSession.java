package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * This holds what a MethodDispatcher collects: the names and index used for each request, the
 * call-handler builder, and the built filter.
 */
public class TrackingSession {

    public int index;
    public List<String> names;

    public CallHandler.Builder builder;

    public HandlerFilter result;

    /**
     * Each call passes the current names and index to the builder. Changing those fields affects
     * only requests created afterwards.
     */
    public final CallHandler createRequest(Predicate predicate) {
        return builder.build(predicate, names, index);
    }

    /**
     * The result is only assigned by the dispatcher's build command, so it stays null until that
     * command runs.
     */
    public final HandlerFilter getResult() {
        return result;
    }

    /**
     * This maps incoming method names to builder setters. Every setter command returns this so
     * calls can be chained. The build command returns the session, and an unrecognised name
     * returns null.
     */
    public static final class MethodDispatcher extends ArgsBase implements CommandHandler {

        // Counters driving the opaque control-flow checks.
        public static int flowCounter;
        /**
         * These counters are static, so all dispatchers share them. They are updated without a
         * lock, and each update keeps them within 0..127 through % 128.
         */
        public static int flowRemainder = 1;
        /**
         * This table is read only by decodeString, at offsets of startIndex minus 1821889993.
         */
        public static byte[] encodedBytes = {-14, 23, 97, 98, 42, 62, 12, 54, 65, 91, 11, 20, 46, 57, 10, 3, 70, 16, 93, -7,
                99, -89, 85, 71, -86, 126, -122, 98, -86, -80, 119, -74, 88, 126, -109, -87, 89, 96, 118, -117, 90, 81,
                -114, 100, -89, -12, -73, 91, -83, -69, 98, -106, 126, -70, 98, 100, -117, 84, -78, 94, -66, 105, -69,
                -120, -72, 91, -15, -125, -104, -112, 121, -75, -116, 122, -95, 101, -67, -119, -95, -109, 106, -73,
                -121, -102, -10, -6, -2, -81, -13, -83, -9, -87, -5, 13, -95, -10, -88, -6, -100, -12, -3, -4, -89, -45,
                -50, -7, -82, -15, 41, 37, 30, -47, 41, 3, -44, -66, 46, 33, 11, -36, 47, 22, -45, 37, -72, -18, 59, 71,
                44, -9, 29, -39, 61, -55, 41, -44, 42, -9, 71, -54, -8, 122, 80, 121, 74, 102, 81, 78, 119, 82, -93, 38,
                116, -98, 49, 75, 123, 124, -106, 41, 122, 115, 46, -128, 69, -17, -37, -36, -115, -48, -40, -89, -80,
                -34, -78, -37, -29, -79, -97, -21, -89, -23, -92, -88, -113, -89, -49, -125, 118, 116, -90, -23, 39,
                -116, 52, -123, 45, -115, 49, 53, 53, -28, 121, -2, 109, 14};
        /**
         * There are 18 keys: indices 0..15 are used one per round, and 16 and 17 are applied after
         * the rounds. decodeBlocks always works on a clone, so reversing the keys never changes
         * this shared array.
         */
        public static int[] encodedInts = {-698779644, -1503471137, -2058016510, -1421106459, 1313460052, -1207238153,
                1222845443, 1272131661, 1610006391, 1697733546, 294862588, 1148863202, 212099990, -1974251713,
                -887439485, -1378774813, -223289691, 362111583};

        public TrackingSession inner;

        public HandlerFilter.Builder bundleHolder;

        /**
         * Each dispatcher owns a fresh session and builders. The names list is stored by
         * reference, not copied.
         */
        public MethodDispatcher(List<String> names, int index) {
            inner = new TrackingSession();
            inner.builder = new CallHandler.Builder();
            inner.names = names;
            inner.index = index;
            bundleHolder = new HandlerFilter.Builder();
        }

        // Decodes a string from encodedBytes, reading backwards from the start index.
        public static String decodeString(int parseHash, int lengthOffset, byte intValue, short shortValue, int startIndex) {
            Object obj;
            // DecodeState5's static fields are the working variables of the decode. Without this
            // lock, concurrent calls would interleave position and previous and produce garbled
            // text.
            synchronized (DecodeState5.lock) {
                StringBuilder stringBuilder = new StringBuilder();
                // A lengthOffset of -34 gives a length of -1. That value means the real length is
                // read from the table byte at startIndex - 1821889993, plus 33.
                int length = lengthOffset + 33;
                boolean state;
                if (length == -1) {
                    state = true;
                } else {
                    state = false;
                }
                if (state) {
                    length = (byte) (encodedBytes[startIndex - 1821889993] + 33);
                }
                // A length of zero or less returns an empty string without touching the table.
                if (length > 0) {
                    // The read starts at the last byte of the run and moves down. When the length
                    // came from the table, the extra +1 keeps that length byte out of the
                    // characters read.
                    DecodeState5.position = startIndex + length + -2 - 1821889993 + (state ?1 :0);
                    DecodeState5.key = intValue;
                    // Only the first character comes from parseHash alone. Each later character is
                    // a delta added to the one before it.
                    stringBuilder.append(DecodeState5.count = (char) (parseHash + 1405502639));
                    DecodeState5.previous = DecodeState5.count;
                    DecodeState5.suffixLength = 1;
                    while (DecodeState5.suffixLength < length) {
                        // Each step computes previous + ((byte)(table byte + shortValue) XOR key)
                        // and then moves one byte lower in the table.
                        stringBuilder.append(DecodeState5.count = (char)((DecodeState5.previous)+
                                ((byte)(encodedBytes[(DecodeState5.position)--] + shortValue) ^
                                        (DecodeState5.key))));
                        DecodeState5.previous = DecodeState5.count;
                        DecodeState5.suffixLength++;
                    }
                }
                obj = stringBuilder.toString();
            }
            return (String)obj;
        }

        // Decodes a string from 64-bit blocks with a 16-round Feistel cipher keyed by encodedInts.
        public static String decodeBlocks(int[] encodedBlocks, int padding) {
            // WordMixer's static fields hold the block halves and the loop index, so concurrent
            // calls must not overlap.
            synchronized (WordMixer.lock) {
                char[] charBlock = new char[4];
                // Each int yields two chars, so the buffer is twice the input length.
                char[] data = new char[(encodedBlocks.length << 1)];
                int[] roundKeys = encodedInts.clone();
                WordMixer.reserved1 = 0;
                // The loop consumes two ints per block, so encodedBlocks must have an even length.
                // An odd length would read past the end of the array.
                while (WordMixer.reserved1 < encodedBlocks.length) {
                    int blockIndex = WordMixer.reserved1;
                    charBlock[0] = (char) (encodedBlocks[blockIndex] >> 16);
                    charBlock[1] = (char) encodedBlocks[blockIndex];
                    blockIndex++;
                    charBlock[2] = (char) (encodedBlocks[blockIndex] >> 16);
                    charBlock[3] = (char) encodedBlocks[blockIndex];

                    WordMixer.reserved3 = (charBlock[0] << 16) + charBlock[1];
                    WordMixer.previous = (charBlock[2] << 16) + charBlock[3];
                    // The keys are reversed before each block and reversed back afterwards, so the
                    // rounds apply them in reverse order. Because the two reversals cancel, every
                    // block starts from the same key order.
                    WordMixer.reverseArray(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        WordMixer.previous =
                                WordMixer.mixWord(WordMixer.reserved3 ^= roundKeys[round]) ^ WordMixer.previous;
                        int swap = WordMixer.reserved3;
                        WordMixer.reserved3 = WordMixer.previous;
                        WordMixer.previous = swap;
                    }
                    // This swap undoes the exchange made by the last round, so the halves come out
                    // in their proper positions.
                    int swap = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.previous;
                    WordMixer.previous = swap;

                    // The two keys beyond the sixteen round keys are applied once to the final
                    // halves.
                    WordMixer.previous = swap ^ roundKeys[16];
                    WordMixer.reserved3 ^= roundKeys[17];

                    charBlock[0] = (char) (WordMixer.reserved3 >>> 16);
                    charBlock[1] = (char) WordMixer.reserved3;
                    charBlock[2] = (char) (WordMixer.previous >>> 16);
                    charBlock[3] = (char) WordMixer.previous;

                    WordMixer.reverseArray(roundKeys);
                    int offset = WordMixer.reserved1 << 1;
                    data[offset] = charBlock[0];
                    data[offset + 1] = charBlock[1];
                    data[offset + 2] = charBlock[2];
                    data[offset + 3] = charBlock[3];
                    WordMixer.reserved1 = WordMixer.reserved1 + 2;
                }
                // The padding sets how many decoded chars are kept and must not exceed twice the
                // input length. For example, 10 ints give 20 chars, and a padding of 18 keeps the
                // first 18.
                return new String(data, 0, padding);
            }
        }

        @Override
        public final Object invoke(String methodName, List<Object> invokeArgs, CallContext context) {
            // The hash only chooses a case. Each case still compares the full name, and a name
            // that matches the hash but not the text gets command -1.
            int hashCode = methodName.hashCode();
            int marker = 57;
            int mismatch = 1;
            int command;
            // In every case, the decode parameters are computed from platform calls with empty or
            // zero arguments, combined with fixed offsets.
            switch (hashCode) {
                case -1930334554:
                    if ((methodName.equals(decodeString(-1405502524 - TextUtils.indexOf("", ""),
                            -35 - android.os.Process.getGidForName(""), (byte) (TextUtils.lastIndexOf("", '0') + 49),
                            (short) (android.os.Process.getGidForName("") - 7),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1821890118).intern()) ? 20 : 78) != 78) {
                        command = 7;
                        break;
                    }
                    command = -1;
                    break;
                case -1826216039:
                    {
                        int firstChar = TextUtils.getCapsMode("", 0, 0) - 1405502523;
                        int lengthOffset = -34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        if ((methodName.equals(decodeString(firstChar, lengthOffset,
                                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19),
                                (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 112),
                                1821890174 - (KeyEvent.getMaxKeyCode() >> 16)).intern()) ? 56 : 93) != 93) {
                            command = 12;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case -994397843:
                    {
                        int firstChar = -1405502525 - ImageFormat.getBitsPerPixel(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (methodName.equals(decodeString(firstChar,
                                -33 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (byte) (58 - Drawable.resolveOpacity(0, 0)),
                                (short) (15 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1821890100).intern())) {
                            command = 6;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case -941967812:
                    if (methodName.equals(decodeString(-1405502525 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) - 34,
                            (byte) (View.combineMeasuredStates(0, 0) - 6),
                            (short) (ExpandableListView.getPackedPositionChild(0L) + 111),
                            KeyEvent.normalizeMetaState(0) + 1821890059).intern())) {
                        command = 3;
                        break;
                    }
                    command = -1;
                    break;
                case -770599694:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if ((methodName.equals(decodeString(
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1405502524,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 35,
                                (byte) (87 - View.resolveSizeAndState(0, 0, 0)),
                                (short) (72 - TextUtils.indexOf("", "", 0, 0)),
                                1821889993 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 0 : mismatch) != 0) {
                            command = -1;
                            break;
                        }
                        command = 0;
                        break;
                    }
                case -235079533:
                    if (methodName.equals(decodeBlocks(new int[] {-1972641432, 1643157164, -735458127, -543963118,
                            -690573696, 1991737397, 517255521, 1384428453, -81311265, -1838855003},
                            18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        command = 10;
                        break;
                    }
                    command = -1;
                    break;
                case -213689933:
                    if (methodName.equals(decodeString(-1405502524 - (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getTapTimeout() >> 16) - 34,
                            (byte) (41 - Gravity.getAbsoluteGravity(0, 0)),
                            (short) (45 - TextUtils.getOffsetAfter("", 0)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1821890077).intern())) {
                        command = 5;
                        break;
                    }
                    command = -1;
                    break;
                case 94094958:
                    if (methodName.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) - 1405502541,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) - 34, (byte) (-57 - Color.argb(0, 0, 0, 0)),
                            (short) (android.os.Process.getGidForName("") - 57),
                            1821890194 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        command = 15;
                        break;
                    }
                    command = -1;
                    break;
                case 841006591:
                    if (methodName.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) - 1405502524,
                            -35 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) (View.combineMeasuredStates(0, 0) - 109),
                            (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28),
                            1821890132 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        command = 8;
                        break;
                    }
                    command = -1;
                    break;
                case 902024524:
                    {
                        if ((methodName.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) - 1405502534,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 34,
                                (byte) (TextUtils.indexOf("", '0', 0, 0) - 38),
                                (short) ((byte) KeyEvent.getModifierMetaStateMask() - 88),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1821890184).intern()) ? 36 : 62) != 36) {
                            command = -1;
                            break;
                        }
                        // This updates the shared counters. The parity of the sum decides between
                        // command 13 and 37, and 37 has no case below, so it returns null.
                        int next = flowCounter + 83;
                        flowRemainder = next % 128;
                        command = (next % 2 == 0 ? 1 : 0) != 1 ? 13 : 37;
                        break;
                    }
                case 923334616:
                    if ((methodName.equals(decodeBlocks(new int[] {292778638, 598111788, 530224629, -1211766563,
                            -389590388, 2810067, 1572646185, -1099056900, -1649006628, -260684675},
                            16 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 1 : 0) != 1) {
                        command = -1;
                        break;
                    }
                    command = 14;
                    break;
                case 1080975014:
                    {
                        int[] encoded = {-22696473, 438118499, 559747582, 613676231, 1799295486, -1059239474,
                                1767382015, 1928359956, -840691190, 339930831, 858313930, -716537315};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if ((methodName.equals(decodeBlocks(encoded,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21).intern()) ? 57 : 16) != 57) {
                            command = -1;
                            break;
                        }
                        command = 9;
                        break;
                    }
                case 1083215325:
                    {
                        int firstChar = Color.argb(0, 0, 0, 0) - 1405502534;
                        int lengthOffset = -34 - View.resolveSizeAndState(0, 0, 0);
                        byte xorKey = (byte) ((android.os.Process.myTid() >> 22) + 107);
                        short addend = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 70);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (methodName.equals(decodeString(firstChar, lengthOffset, xorKey, addend,
                                1821890159 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            command = 11;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case 1202614773:
                    {
                        int firstChar = (android.os.Process.myTid() >> 22) - 1405502524;
                        float length = PointF.length(0.0F, 0.0F);
                        if (methodName.equals(decodeString(firstChar, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 34,
                                (byte) (34 - View.combineMeasuredStates(0, 0)),
                                (short) ((android.os.Process.myTid() >> 22) + 117),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1821890038).intern())) {
                            command = 2;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case 1689765750:
                    if ((methodName.equals(decodeBlocks(new int[] {1947801309, -1027756217, 12413569, -801607558,
                            1522668397, 595959179, -1303688587, 359500069, 458660354, -1894679219, -2111429312,
                            1885649882, -742373932, -535887262},
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28).intern()) ? 17 : 78) != 17) {
                        command = -1;
                        break;
                    }
                    command = 4;
                    break;
                case 1766229249:
                    {
                        int firstChar = Color.red(0) - 1405502524;
                        float minVolume = AudioTrack.getMinVolume();
                        if (methodName.equals(decodeString(firstChar,
                                -34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (byte) (-48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                (short) (Gravity.getAbsoluteGravity(0, 0) + 123),
                                View.getDefaultSize(0, 0) + 1821890012).intern())) {
                            // Here parity decides the command: an odd sum gives 1 (second int) and
                            // an even sum gives 0 (first int).
                            int next = flowRemainder + 99;
                            flowCounter = next % 128;
                            if ((next % 2 != 0 ? 89 : marker) != 89) {
                                command = 1;
                                break;
                            }
                            command = 0;
                            break;
                        }
                        command = -1;
                        break;
                    }
                default:
                    command = -1;
                    break;
            }

            // Each setter command reads argument 0 as the expected type and returns this so
            // further calls can chain.
            switch (command) {
                case 0:
                    {
                        // Integer and Boolean arguments are unboxed here, so a null argument 0
                        // throws NullPointerException.
                        inner.builder.setValueB(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        return this;
                    }
                case 1:
                    {
                        inner.builder.setMinB(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        return this;
                    }
                case 2:
                    {
                        inner.builder.setFlag(ArgsBase.getArg(invokeArgs, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 3:
                    {
                        inner.builder.setMinC(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        return this;
                    }
                case 4:
                    {
                        inner.builder.setMaxA(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        int next = flowCounter + 111;
                        flowRemainder = next % 128;
                        if (next % 2 == 0) {
                            try {
                                int trap = 53 / 0;
                                return this;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return this;
                    }
                case 5:
                    {
                        inner.builder.setMinB(ArgsBase.getArg(invokeArgs, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 6:
                    {
                        inner.builder.setMaxB(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        return this;
                    }
                case 7:
                    {
                        inner.builder.setMinC(ArgsBase.getArg(invokeArgs, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 8:
                    {
                        inner.builder.setMinA(ArgsBase.getArg(invokeArgs, 0, Integer.class).intValue());
                        return this;
                    }
                case 9:
                    {
                        inner.builder.setMaxA(ArgsBase.getArg(invokeArgs, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 10:
                    {
                        inner.builder.setMaxB(ArgsBase.getArg(invokeArgs, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 11:
                    {
                        // The Class-based criteria go only to the filter builder. The call-handler
                        // builder never sees them.
                        bundleHolder.exactType(ArgsBase.getArg(invokeArgs, 0, Class.class));
                        return this;
                    }
                case 12:
                    {
                        bundleHolder.assignableTo(ArgsBase.getArg(invokeArgs, 0, Class.class));
                        return this;
                    }
                case 13:
                    {
                        bundleHolder.instanceOf(ArgsBase.getArg(invokeArgs, 0, Class.class));
                        return this;
                    }
                case 14:
                    {
                        // The same handler is given to both builders, so the built filter and
                        // later requests share one instance.
                        BridgeHandler handler = ArgsBase.getArg(invokeArgs, 0, BridgeHandler.class);
                        bundleHolder.setPredicate(handler);
                        inner.builder.setTag(handler);
                        return this;
                    }
                case 15:
                    {
                        int next = flowCounter + 85;
                        flowRemainder = next % 128;
                        int parity = next % 2;
                        // The filter is built at this point. Setters called after this do not
                        // reach result unless the build command runs again.
                        inner.result = bundleHolder.build();
                        TrackingSession session = inner;
                        int counter = flowCounter;
                        int check = counter + 103;
                        flowRemainder = check % 128;
                        if ((check % 2 == 0 ? 94 : 87) == 94) {
                            try {
                                int trap = 75 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        counter += 123;
                        flowRemainder = counter % 128;
                        int remainder = counter % 2;
                        // Unlike the other commands, this one returns the session instead of this,
                        // which ends the chain.
                        return session;
                    }
                default:
                    // Unknown names and unmatched commands return null instead of throwing.
                    return null;
            }
        }
    }

}
