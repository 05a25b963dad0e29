/*
 * Describes which reflected methods to pick, and lets a command bridge fill that description in by
 * name. MethodFilter keeps the criteria: a return type matched exactly or as a supertype, excluded
 * return types, an exact parameter list or count, and how many matches to pass over, plus modifier
 * masks and scan flags inherited from PlayerStateBase. MethodFilterBuilder takes named commands
 * through invoke and writes each argument into one shared MethodFilter. It returns itself so calls
 * chain, until a build command hands back the filter. Command names are checked against strings
 * decoded at call time by decodeText or decodeBlocks, which share static cipher state under a
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds criteria only, and MethodFinder.MethodMatcher reads them through the getters; a null
 * returnType or parameterTypes, a parameterCount of -1, a skipCount of 0 and an empty
 * excludedReturnTypes each turn that check off.
 */
public class MethodFilter extends PlayerStateBase {

    public Class returnType;
    /**
     * True means the method's return type must equal returnType; false lets any subclass or
     * implementing type match, through isAssignableFrom.
     */
    public boolean exactReturnType;
    public List<Class> parameterTypes;
    /**
     * Number of otherwise matching methods to pass over before one is accepted; MethodMatcher
     * copies it into its own counter.
     */
    public int skipCount;
    public int parameterCount;
    /**
     * getExcludedReturnTypes hands out this same list, so changes made through it change the
     * filter.
     */
    public ArrayList excludedReturnTypes = new ArrayList();

    /**
     * Calls reset so a new filter starts with every check off, rather than on Java's field
     * defaults, which would leave exactReturnType false and parameterCount at 0.
     */
    public MethodFilter() {
        reset();
    }

    @Override
    public final void reset() {
        super.reset();
        returnType = null;
        skipCount = 0;
        // Exact matching is the default until a command switches it off.
        exactReturnType = true;
        // clear keeps the same list object, so a list obtained earlier from getExcludedReturnTypes
        // stays the live one.
        excludedReturnTypes.clear();
        parameterTypes = null;
        // -1 means any count is accepted; 0 would demand a method with no parameters.
        parameterCount = -1;
    }

    public final int getParameterCount() {
        return this.parameterCount;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }

    public final List<Class> getExcludedReturnTypes() {
        return this.excludedReturnTypes;
    }

    public final int getSkipCount() {
        return this.skipCount;
    }

    public final List<Class> getParameterTypes() {
        return this.parameterTypes;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    /**
     * Every setting command mutates the one MethodFilter held in filter and returns the builder.
     * Only the build command returns the filter itself, so settings made after build still reach a
     * filter that was already handed out.
     */
    public static final class MethodFilterBuilder extends PlayerStateBase.ExtendedState implements CommandHandler {
        // Counters of the opaque branch checks below; as long as only this class writes them,
        // branchCounter stays even and branchSeed stays odd.
        public static int branchCounter;
        public static int branchSeed = 1;
        /**
         * Key schedule for decodeBlocks, which clones it on each call so BlockCipher.mixKey is
         * never given the shared array.
         */
        public static int[] cipherKey = {};
        /**
         * Shared by every command on this builder; reset clears it in place instead of replacing
         * it.
         */
        public MethodFilter filter = new MethodFilter();

        // Decodes an encoded string literal
        public static String decodeText(String text, int seed) {
            char[] chars = text.toCharArray();
            // The lock guards TextCipher.index and offset, which are static and serve as the loop
            // cursor, so two threads decoding at once would move each other's position.
            synchronized (TextCipher.lock) {
                char[] decoded = TextCipher.transform(-6699230102581890380L, chars, seed);
                // The first four characters of the transformed array are used only as key material
                // and are dropped from the result. Each later character is XORed with one of them,
                // picked by index % 4, and with its distance from index 4 times the constant; for
                // example, index 9 uses decoded[1] and offset 5.
                TextCipher.index = 4;
                while (true) {
                    int index = TextCipher.index;
                    if (index >= decoded.length) {
                        return new String(decoded, 4, decoded.length - 4);
                    }
                    TextCipher.offset = index - 4;
                    int current = TextCipher.index;
                    decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ TextCipher.offset * -6699230102581890380L);
                    TextCipher.index++;
                }
            }
        }

        // Decodes a block-encoded string literal of the given length
        public static String decodeBlocks(int[] data, int length) {
            // The lock guards the static BlockCipher cursor and the left and right halves, which
            // every call reuses.
            synchronized (BlockCipher.lock) {
                char[] block = new char[4];
                // Two output characters per input int, so 4 ints give 8 chars; length chooses how
                // many of them are returned.
                char[] decoded = new char[data.length << 1];
                int[] key = cipherKey.clone();
                BlockCipher.position = 0;
                while (true) {
                    int position = BlockCipher.position;
                    if (position >= data.length) {
                        return new String(decoded, 0, length);
                    }
                    // Each block is two ints, split into four 16-bit halves and rejoined as the
                    // 32-bit left and right words.
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    position++;
                    block[2] = (char) (data[position] >> 16);
                    block[3] = (char) data[position];
                    BlockCipher.left = (block[0] << 16) + block[1];
                    BlockCipher.right = (block[2] << 16) + block[3];
                    BlockCipher.mixKey(key);
                    // Sixteen rounds: left is XORed with that round's key entry, passed through
                    // BlockCipher.feistel and folded into right, and then the halves swap.
                    for (int round = 0; round < 16; round++) {
                        BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                    }
                    // Undoes the last round's swap and XORs the halves with key entries 16 and 17,
                    // so the key needs at least 18 entries.
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                    BlockCipher.right = swap ^ key[16];
                    BlockCipher.left ^= key[17];
                    int left = BlockCipher.left;
                    block[0] = (char) (left >>> 16);
                    block[1] = (char) left;
                    int right = BlockCipher.right;
                    block[2] = (char) (right >>> 16);
                    block[3] = (char) right;
                    BlockCipher.mixKey(key);
                    // BlockCipher.position still holds the block's start here, because only the
                    // local copy was incremented; for example, a block starting at int 2 fills
                    // chars 4 to 7 and moves the cursor to 4.
                    int current = BlockCipher.position;
                    int offset = current << 1;
                    decoded[offset] = block[0];
                    decoded[offset + 1] = block[1];
                    decoded[offset + 2] = block[2];
                    decoded[offset + 3] = block[3];
                    BlockCipher.position = current + 2;
                }
            }
        }

        /**
         * Returns the builder after a setting command, the filter for the build command and null
         * for an unknown name; the outer loop never runs twice, since every path returns or
         * throws.
         */
        @Override
        public final Object invoke(String commandType, List<Object> args, CallContext context) {
            while (true) {
                // Resolve the command by the hash of its name, then by the decoded name
                int command;
                // The hash only narrows the candidates; equals against the decoded name confirms
                // the match, so a different string with the same hash falls through to -1.
                switch (commandType.hashCode()) {
                    case -2020212392:
                        command = commandType.equals(decodeText("", View.MeasureSpec.getSize(0)).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        command = commandType.equals(decodeBlocks(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 12).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        command = commandType.equals(decodeText("", ViewConfiguration.getJumpTapTimeout() >> 16).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        command = commandType.equals(decodeText("", TextUtils.getOffsetBefore("", 0)).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        command = commandType.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 21).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        command = commandType.equals(decodeBlocks(new int[]{}, 24 - Drawable.resolveOpacity(0, 0)).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        command = commandType.equals(decodeBlocks(new int[]{}, KeyEvent.keyCodeFromString("") + 18).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        command = commandType.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 21).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        if (commandType.equals(decodeBlocks(new int[]{}, 19 - Color.green(0)).intern())) {
                            branchCounter = (branchSeed + 79) % 128;
                            command = 0;
                        } else {
                            command = -1;
                        }
                        break;
                    case 1423210564:
                        command = commandType.equals(decodeText("", View.combineMeasuredStates(0, 0)).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        if (commandType.equals(decodeBlocks(new int[]{}, android.os.Process.getGidForName("") + 19).intern())) {
                            int next = branchCounter + 109;
                            branchSeed = next % 128;
                            command = next % 2 == 0 ? 0 : 1;
                        } else {
                            command = -1;
                        }
                        break;
                    default:
                        command = -1;
                        break;
                }
                switch (command) {
                    case 0: { // return type
                        // Storing null here turns return-type checking off in MethodMatcher.
                        filter.returnType = ArgsBase.getArg(args, 0, Class.class);
                        int seed = branchSeed;
                        branchCounter = (seed + 91) % 128;
                        branchCounter = (seed + 9) % 128;
                        return this;
                    }

                    case 4: { // exact return type
                        // The value is unboxed, so the argument has to be a Boolean; false
                        // switches to supertype matching.
                        filter.exactReturnType = (boolean) ArgsBase.getArg(args, 0, Boolean.class);
                        int counter = branchCounter;
                        branchSeed = (counter + 93) % 128;
                        branchSeed = (counter + 21) % 128;
                        return this;
                    }

                    case 5: { // duration
                        // The value is read by MethodMatcher as a modifier mask, every bit of
                        // which a method must carry to match.
                        int value = (int) ArgsBase.getArg(args, 0, Integer.class);
                        int counter = branchCounter;
                        int next = counter + 115;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            filter.duration |= value;
                        } else {
                            filter.duration &= value;
                        }
                        next = counter + 9;
                        branchSeed = next % 128;
                        next = branchSeed + 39;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            throw new NullPointerException();
                        }
                        return this;
                    }

                    case 6: { // buffered position
                        int value = (int) ArgsBase.getArg(args, 0, Integer.class);
                        int next = branchSeed + 1;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            // Bits build up across calls, for example 8 and then 2, the
                            // java.lang.reflect.Modifier STATIC and PRIVATE bits, and a method
                            // with any of them is rejected.
                            filter.bufferedPosition |= value;
                        } else {
                            filter.bufferedPosition |= value;
                        }
                        return this;
                    }

                    case 7: { // player state
                        boolean paused = (boolean) ArgsBase.getArg(args, 0, Boolean.class);
                        // The second argument is optional; without it position is -1, which makes
                        // collectMethods walk every superclass.
                        int position = args.size() > 1 ? (int) ArgsBase.getArg(args, 1, Integer.class) : -1;
                        int next = branchSeed + 109;
                        branchCounter = next % 128;
                        // paused switches collectMethods to the wider scan, and position limits
                        // how many superclasses that scan adds.
                        filter.paused = paused;
                        filter.position = position;
                        if (next % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return this;
                    }

                    case 3: { // skip count
                        filter.skipCount = (int) ArgsBase.getArg(args, 0, Integer.class);
                        int next = branchSeed + 37;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            throw new NullPointerException();
                        }
                        return this;
                    }

                    case 1: { // parameter types
                        // Types are later compared by position with equals, so the order must
                        // match the method's exactly and a subtype parameter does not match.
                        filter.parameterTypes = ArgsBase.getArg(args, 0, List.class);
                        int next = branchSeed + 53;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            throw new NullPointerException();
                        }
                        next = next % 128 + 55;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return this;
                    }

                    case 8: // exclude return type
                        // Duplicates are kept; they do not change the contains check in
                        // MethodMatcher.
                        filter.excludedReturnTypes.add(ArgsBase.getArg(args, 0, Class.class));
                        branchCounter = (branchSeed + 25) % 128;
                        branchCounter = (branchSeed + 117) % 128;
                        branchSeed = (branchCounter + 75) % 128;
                        return this;

                    case 2: { // parameter count
                        // Giving -1 here turns the count check back off.
                        filter.parameterCount = (int) ArgsBase.getArg(args, 0, Integer.class);
                        int next = branchCounter + 73;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return this;
                    }

                    case 9: { // reset
                        int next = branchSeed + 107;
                        branchCounter = next % 128;
                        // Clears the same filter object, so a filter already returned by build is
                        // cleared as well.
                        filter.reset();
                        if (next % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        branchCounter = (branchSeed + 43) % 128;
                        return this;
                    }

                    case 10: { // build
                        int next = branchSeed + 77;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            throw new NullPointerException();
                        }
                        next = next % 128 + 61;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            throw new NullPointerException();
                        }
                        // Returns the shared filter, not a copy; later commands on this builder
                        // still change it.
                        return filter;
                    }
                    default:
                        return null;
                }
            }
        }
    }
}
