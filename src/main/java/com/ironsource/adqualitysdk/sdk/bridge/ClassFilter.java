/*
 * Collects the settings of a class filter, and lets callers fill them in through a nested builder,
 * either by direct calls or by string-named commands. ClassFilter holds a target class, a level,
 * an enabled flag and a list of classes, and keeps its mask and flag bits in the inherited
 * position and bufferedPosition fields. The Builder wraps one ClassFilter and changes it in place,
 * and invoke maps a command name and its argument list onto the matching change. The static
 * counters of the builder are stepped on most calls, and decodeString shares static decoding state
 * under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The getters read the fields declared here, except getMask and getExcludedFlags, which read the
 * inherited position and bufferedPosition.
 */
public class ClassFilter extends PlayerStateBase {

    /**
     * getClasses returns this same list object, not a copy, so callers see later additions. reset
     * clears it in place instead of replacing it, so a list already handed out is emptied too.
     */
    public ArrayList<Class> classes = new ArrayList<>();

    public Class targetClass;
    public int level;
    public boolean enabled;


    public final Class getTargetClass() { return targetClass;}
    public final boolean isEnabled() { return enabled;}
    public final int getLevel() { return level;}
    /**
     * The mask lives in the inherited position field, and Builder.setMask only ORs bits into it.
     */
    public final int getMask() { return position;}
    /**
     * The excluded flags live in the inherited bufferedPosition field, which Builder.setFlags only
     * ORs into.
     */
    public final int getExcludedFlags() { return bufferedPosition;}

    public final void setTargetClass(Class targetClass) { this.targetClass = targetClass;}

    /**
     * Repeats the steps of reset, so a new filter starts enabled, at level 0, with no target class
     * and an empty class list, on top of whatever PlayerStateBase.reset sets.
     */
    public ClassFilter() {
        super.reset();
        targetClass = null;
        level = 0;
        enabled = true;
        classes.clear();
    }

    @Override
    public final void reset() {
        // The parent's state, including the fields behind getMask and getExcludedFlags, is cleared
        // before the fields declared here return to their defaults.
        super.reset();
        targetClass = null;
        level = 0;
        enabled = true;
        classes.clear();
    }

    public final List<Class> getClasses() { return classes; }

    /**
     * Every setter changes the single config instance and returns this, so calls can be chained.
     * Because build hands back config itself, any builder call made after build still changes the
     * filter that build returned.
     */
    public static final class Builder extends PlayerStateBase.ExtendedState implements CommandHandler {
        /**
         * counter and index are static, so every Builder shares them. Each method adds a constant
         * to one of them and stores the result modulo 128 in the other, which keeps both in 0..127
         * because they start at 0 and 1.
         */
        public static int counter;
        public static int index = 1;
        /**
         * decodeString reads this table backwards, from an index found by subtracting a fixed bias
         * from its position argument.
         */
        public static byte[] encodedData = {-40, 43, 13, -7, 53, -63, -37, -39, 11, -50, 33, -36, 92, -85, 84, -81, 112, -123, 84, -83, -85, 26, 24, -54, 15, -2, -19, 6, -36, 60, -20, -58, 49, -22, 30, -2, 19, 29, -61, 45, -53, -53, 55, -25, 24, -39, 35, -61, -49, 62, -63, 63, -57, 55, -32, 43, -62, -63, 101, -117, 109, 109, -113, 87, -78, 127, -123, 101, 105, -104, 103, -103, 97, -111, 70, -115, 100, 103, 45, 63, -40, 36, -36, 32, -40, -42, 15, -56, 8, -52, 40, -36, 60, -47, -33, 2, -14, -16, -10, -17, 43, -22, 30, 4, 6, -44, 1, -15, -14, -100, 97, -99, 96, 8, -13, 4, -29, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * The one filter this builder changes and returns. Only the reset command restores its
         * defaults, and it stays the same object.
         */
        public ClassFilter config = new ClassFilter();

        // Decodes an obfuscated string from encodedData, reading backwards from the given position.
        public static String decodeString(int base, int length, byte key, short offset, int position) {
            String dst;
            // The decoding cursor, key and previous character are static fields of DecodeState4,
            // so the lock keeps concurrent calls from interleaving their reads and writes of that
            // shared state.
            synchronized (DecodeState4.lock) {
                StringBuilder sb = new StringBuilder();
                // The character count is length + 32, so a length of -20 gives 12 characters, and
                // any length at or below -32 gives an empty result.
                int count = length + 32;
                int fromData = 0;
                // A count of exactly -1 (length -33) means the count is read from the table
                // instead: the byte at position minus the bias, plus 32.
                if (count == -1) {
                    fromData = 1;
                }
                if (fromData != 0) {
                    count = (byte) (encodedData[position - 1513159955] + 32);
                }
                // If the count is zero or negative, nothing is appended and the empty string is
                // returned.
                if (count > 0) {
                    // The cursor starts count - 2 entries past position minus the bias, plus one
                    // more when the count came from the table, and moves downward. count - 1 bytes
                    // are read, because the first character needs no byte.
                    DecodeState4.position = position + count - 2 - 1513159955 + fromData;
                    DecodeState4.key = key;
                    // The first character comes straight from base shifted by a fixed constant,
                    // not from the table.
                    sb.append(DecodeState4.current = (char) (base + 67616059));
                    DecodeState4.previous = DecodeState4.current;
                    DecodeState4.index = 1;
                    while (DecodeState4.index < count) {
                        byte encoded = encodedData[DecodeState4.position--];
                        // Each later character is the previous one plus the table byte. The byte
                        // has offset added and is cut to a signed byte, then XORed with the key. A
                        // character therefore depends on every character before it, so the start
                        // position and base have to be exact.
                        sb.append(DecodeState4.current = (char) (DecodeState4.previous + ((byte) (encoded + offset) ^ DecodeState4.key)));
                        DecodeState4.previous = DecodeState4.current;
                        DecodeState4.index++;
                    }
                }
                dst = sb.toString();
            }
            return dst;
        }

        /**
         * Bits are ORed into config.position, so repeated calls only add bits, and only the reset
         * command clears them.
         */
        public final Builder setMask(final int mask) {
            // The stepped value is stored in counter, and the second step at 99 then updates index
            // from it.
            int next = index + 67;
            int current = counter = next % 128;
            int parity = next % 2;
            PlayerStateBase state = config;
            state.position = mask | state.position;
            int after = current + 67;
            index = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 0) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Flags are ORed into bufferedPosition whatever the parity of counter + 73, so bits only
         * accumulate.
         */
        public final Builder setFlags(final int flags) {
            // counter is read once into current, so the write to index at 130 uses (counter + 9) %
            // 128 and replaces the one from 118. For example, with counter 10, index becomes 83
            // and then 19.
            int current = counter;
            int next = current + 73;
            index = next % 128;
            PlayerStateBase state;
            int value;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                state = config;
                value = flags | state.bufferedPosition;
            } else {
                state = config;
                value = flags | state.bufferedPosition;
            }
            // Both branches compute the same OR, and it is stored here once.
            state.bufferedPosition = value;
            current += 9;
            index = current % 128;
            if ((current % 2 == 0 ? 26 : 94) != 26) {
                return this;
            }
            try {
                int crash = 18 / 0;
                return this;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Replaces any earlier target class. The value is stored the same way whatever the parity
         * of counter + 85.
         */
        public final Builder setClass(final Class targetClass) {
            int next = counter + 85;
            index = next % 128;
            if ((next % 2 == 0 ? 92 : 59) != 92) {
                config.targetClass = targetClass;
            } else {
                config.targetClass = targetClass;
                try {
                    int crash = 58 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return this;
        }

        /**
         * Returns config itself, not a copy, so the builder and the caller share one filter.
         */
        public final ClassFilter build() {
            int current = counter;
            int next = current + 111;
            index = next % 128;
            if ((next % 2 == 0 ? 47 : 6) != 47) {
                ClassFilter classFilter = config;
                current += 73;
                index = current % 128;
                int parity = current % 2;
                return classFilter;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Dispatches a command, identified by its decoded name, to the matching builder operation.
        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext) {
            // The hash only narrows the choice. Each case still compares the full name with
            // equals, because different strings can share a hash code. A matching name sets num,
            // which the second switch turns into one builder action.
            int hashCode = str.hashCode();
            // Used when command 5 gets no second argument, so a one-argument pause call stores -1
            // as the pause level.
            int pauseLevel = -1;
            // Used by the parity check of command 6 below.
            int one = 1;
            int num;
            switch (hashCode) {
                case -1347544616:
                    if (str.equals(decodeString(Color.alpha(0) - 67615944, TextUtils.indexOf("", "") - 14,
                            (byte) (-17 - TextUtils.getCapsMode("", 0, 0)), (short) (KeyEvent.getMaxKeyCode() >> 16),
                            TextUtils.getTrimmedLength("") + 1513159976).intern())) {
                        int step = index + 7;
                        counter = step % 128;
                        // This one name leads to command 2, whatever the parity of index
                        // + 7.
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            num = 2;
                            break;
                        }
                        num = 2;
                        break;
                    }
                    // A name with a matching hash but different text falls through to num -1,
                    // which makes invoke return null.
                    num = -1;
                    break;
                case -923635536:
                    if (str.equals(decodeString(-67615944 - (android.os.Process.myPid() >> 22),
                            -20 - TextUtils.lastIndexOf("", '0'),
                            (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46),
                            (short) View.MeasureSpec.getSize(0),
                            1513159954 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        int step = index + 81;
                        counter = step % 128;
                        int parity = step % 2;
                        num = 0;
                        break;
                    }
                    num = -1;
                    break;
                case -216533736:
                    if (str.equals(decodeString(-67615944 - KeyEvent.keyCodeFromString(""),
                            ExpandableListView.getPackedPositionChild(0L) - 21,
                            (byte) (TextUtils.indexOf("", "", 0, 0) + 83), (short) (TextUtils.lastIndexOf("", '0') + 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1513159967).intern())) {
                        int step = counter + 41;
                        index = step % 128;
                        int parity = step % 2;
                        num = 1;
                        break;
                    }
                    num = -1;
                    break;
                case 94094958:
                    {
                        int base = -67615961 - KeyEvent.keyCodeFromString("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length = -26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte key = (byte) (-17 - ExpandableListView.getPackedPositionChild(0L));
                        short offset = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (str.equals(decodeString(base, length, key, offset,
                                1513160069
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                .intern())) {
                            num = 8;
                            break;
                        }
                        num = -1;
                        break;
                    }
                case 108404047:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (str.equals(decodeString(-67615944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                -27 - View.MeasureSpec.getMode(0),
                                (byte) (-109 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                (short) Gravity.getAbsoluteGravity(0, 0),
                                1513160064 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                            num = 7;
                            break;
                        }
                        num = -1;
                        break;
                    }
                case 387034026:
                    if (str.equals(decodeString(-67615945 - ImageFormat.getBitsPerPixel(0),
                            Gravity.getAbsoluteGravity(0, 0) - 14, (byte) (45 - (android.os.Process.myPid() >> 22)),
                            (short) Color.red(0), 1513160033 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                            .intern())) {
                        num = 5;
                        break;
                    }
                    num = -1;
                    break;
                case 391966482:
                    {
                        int base = TextUtils.indexOf("", '0', 0) - 67615961;
                        int length = TextUtils.getOffsetBefore("", 0) - 11;
                        byte key = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 62);
                        short offset = (short) View.resolveSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (str.equals(decodeString(base, length, key, offset,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1513159993)
                                .intern())) {
                            num = 3;
                            break;
                        }
                        num = -1;
                        break;
                    }
                case 1067445448:
                    {
                        int base = -67615962 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int length = -17 - KeyEvent.normalizeMetaState(0);
                        byte key = (byte) (-16 - TextUtils.indexOf("", '0'));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if ((str.equals(decodeString(base, length, key,
                                (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 1513160051).intern()) ? 21 : 82) != 21) {
                            num = -1;
                            break;
                        }
                        num = 6;
                        break;
                    }
                case 1423210564:
                    if (str.equals(decodeString(-67615962 - TextUtils.indexOf("", "", 0, 0),
                            -11 - TextUtils.indexOf("", "", 0), (byte) (99 - TextUtils.indexOf("", '0', 0)),
                            (short) (ViewConfiguration.getTapTimeout() >> 16), View.getDefaultSize(0, 0) + 1513160013)
                            .intern())) {
                        num = 4;
                        break;
                    }
                    num = -1;
                    break;
                default:
                    num = -1;
                    break;
            }
            // Used by the parity test of command 2.
            int marker = 33;
            // Commands 0, 3, 4 and 8 call the public builder methods. Commands 1, 2, 5, 6 and 7
            // change config directly. Each returns the builder except 8, which returns the filter.
            switch (num) {
                case 0:
                    return setClass(Arguments.getArg(list, 0, Class.class));
                case 1:
                    {
                        // The first argument is read as an Integer and unboxed. The level is
                        // stored as given, with no range check.
                        int level = Arguments.getArg(list, 0, Integer.class).intValue();
                        int step = index + 9;
                        counter = step % 128;
                        if ((step % 2 != 0 ? 38 : 20) != 38) {
                            config.level = level;
                            return this;
                        }
                        config.level = level;
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 2:
                    {
                        // The enabled flag replaces the true value that the constructor and reset
                        // set.
                        boolean enabled = Arguments.getArg(list, 0, Boolean.class).booleanValue();
                        int current = counter;
                        int step = current + 5;
                        index = step % 128;
                        if ((step % 2 == 0 ? 84 : marker) != 84) {
                            config.enabled = enabled;
                            current += 75;
                            index = current % 128;
                            int parity = current % 2;
                            return this;
                        }
                        config.enabled = enabled;
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 3:
                    return setMask(Arguments.getArg(list, 0, Integer.class).intValue());
                case 4:
                    return setFlags(Arguments.getArg(list, 0, Integer.class).intValue());
                case 5:
                    {
                        // The first argument sets paused. A second one, if present, is read as an
                        // Integer for the pause level. Otherwise the -1 from above is kept.
                        boolean paused = Arguments.getArg(list, 0, Boolean.class).booleanValue();
                        if (list.size() > 1) {
                            int step = counter + 33;
                            index = step % 128;
                            int parity = step % 2;
                            pauseLevel = Arguments.getArg(list, 1, Integer.class).intValue();
                        }
                        int step = counter + 43;
                        int current = index = step % 128;
                        int parity = step % 2;
                        PlayerStateBase state = config;
                        // paused and pauseLevel are always written together, so a call with one
                        // argument also overwrites an earlier pause level with -1.
                        state.paused = paused;
                        state.pauseLevel = pauseLevel;
                        int after = current + 97;
                        counter = after % 128;
                        int afterParity = after % 2;
                        return this;
                    }
                case 6:
                    {
                        // The first argument is added to the end of config.classes. ArrayList
                        // accepts duplicates and null, so adding the same class twice stores it
                        // twice.
                        Class targetClass = Arguments.getArg(list, 0, Class.class);
                        int step = counter + 23;
                        index = step % 128;
                        int parity = step % 2;
                        config.classes.add(targetClass);
                        int after = index + 111;
                        counter = after % 128;
                        if ((after % 2 != 0 ? 0 : one) == 0) {
                            try {
                                int crash = 7 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return this;
                    }
                case 7:
                    {
                        int step = index + 63;
                        counter = step % 128;
                        if ((step % 2 != 0 ? 68 : 7) != 68) {
                            // reset clears the target class, level, class list and inherited
                            // state, and turns enabled back on, but config remains the same
                            // object, so filters already returned by build are cleared too.
                            config.reset();
                        } else {
                            config.reset();
                            try {
                                int crash = 87 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return this;
                    }
                case 8:
                    // Same as calling build directly: the shared config is returned, not a new
                    // filter.
                    return build();
                default:
                    // Reached only when no name matched, so an unknown command returns null
                    // instead of the builder.
                    return null;
            }
        }
    }
}
