/*
 * Checks a custom mediation revenue record, turns it into JSON and, after the configured report
 * delay, hands it to a ReportStorage on the worker thread, then marks the reporter as reported.
 * The constructor also registers an ActivityListener for this reporter with the shared
 * ActivityTracker. getMediationNetworkName maps the network enum to a string that both the
 * validity check and toJson rely on, while the two decode helpers produce the names, log messages
 * and event name. Two static counters, flowMarker and flowIndex, are stepped by fixed amounts
 * modulo 128 in the mapping, conversion, send and accessor methods, and their parity picks between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class RevenueReporter {
    /**
     * Shared step counters: an update adds a constant to one counter and stores the sum modulo
     * 128, usually in the other, so both stay in 0..127.
     */
    public static int flowMarker = 1;
    public static int flowIndex;
    /**
     * Character table that decodeShifted slices by offset and length; it is read inside
     * ShiftCipherState.lock.
     */
    public static char[] shiftedChars = {};
    /**
     * Key words for decodeBlocks, which reads entries 0 to 17 and works on a per-call clone.
     */
    public static int[] blockKey = {};
    /**
     * Set to true by the delayed send task, through setReported, once the events were handed to
     * storage.
     */
    public boolean reported;
    /**
     * Destination for revenue events; the scheduled task reaches it through getSender.
     */
    public final ReportStorage sender;

    /**
     * Besides storing the storage, registers a new ActivityListener holding this reporter with the
     * tracker singleton.
     */
    public RevenueReporter(ReportStorage reportStorage) {
        sender = reportStorage;
        ActivityTracker.getInstance().addListener(new ActivityListener(this));
    }

    /**
     * Tests the enum in a fixed order and returns an interned decoded name for each matched
     * constant; null or any unmatched value falls through to the empty string, which
     * sendCustomMediationRevenue treats as an unknown network.
     */
    public static String getMediationNetworkName(ISAdQualityMediationNetwork network) {
        // A test of the form (x ? 0 : 1) != 1 holds exactly when x is true, so this is a plain
        // equality check.
        if ((network == ISAdQualityMediationNetwork.ADMOB ? 0 : 1) != 1) {
            // Example: flowIndex 100 gives step 141 and flowMarker 13, and since 141 is odd the
            // second decodeBlocks call is used.
            int step = flowIndex + 41;
            flowMarker = step % 128;
            if (step % 2 == 0) {
                return decodeBlocks(new int[]{},
                        2 % (ViewConfiguration.getTapTimeout() >> 38)).intern();
            }
            return decodeBlocks(new int[]{},
                    5 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        }
        if ((network == ISAdQualityMediationNetwork.DT_FAIR_BID ? 1 : 0) != 0) {
            // A null bits argument skips the flag pass in decodeShifted, so only rotation,
            // reversal and delta apply.
            return decodeShifted(null, new int[]{}, true).intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return decodeShifted("", new int[]{}, false).intern();
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            String name = decodeBlocks(new int[]{},
                    58 - AndroidCharacter.getMirror('0')).intern();
            int step = flowMarker + 81;
            flowIndex = step % 128;
            int parity = step % 2;
            return name;
        }
        if ((network == ISAdQualityMediationNetwork.MAX ? 0 : 1) != 1) {
            int step = flowMarker + 69;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                return decodeBlocks(new int[]{}, 14 - Color.red(0)).intern();
            }
            return decodeBlocks(new int[]{}, Color.red(0) + 8).intern();
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            String name = decodeShifted("", new int[]{}, true).intern();
            int step = flowIndex + 99;
            flowMarker = step % 128;
            if (step % 2 != 0) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return decodeShifted("", new int[]{}, true)
                    .intern();
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            int step = flowIndex + 57;
            flowMarker = step % 128;
            int parity = step % 2;
            return decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0) + 6)
                    .intern();
        }
        return "";
    }

    // Decodes an obfuscated string from the shared character table.
    public static String decodeShifted(String bits, int[] params, boolean reverse) {
        try {
            // Without null, bits must yield at least length flag bytes; any throwable here or
            // below is rethrown unchanged by the catch.
            byte[] flags = bits != null ? bits.getBytes("") : null;
            String result;
            // The loop index lives in ShiftCipherState.index, shared static state, which is why
            // the whole decode runs under the lock.
            synchronized (ShiftCipherState.lock) {
                // params holds offset, length, delta and rotation in that order; the steps below
                // run in the fixed order flags, rotation, reversal, delta.
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = shiftedChars;
                char[] chars = new char[length];
                // Throws when offset plus length runs past the table.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ShiftCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the stored char plus the flag bit, minus the
                        // previous output char. Example: stored 50, flag 1 and previous 0 give
                        // 101; then stored 60 with flag 0 gives 120 - 101 = 19.
                        if (flags[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ShiftCipherState.index = index;
                    }
                    chars = decoded;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab"; a rotation above length makes split negative and throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (true) {
                        int index = ShiftCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ShiftCipherState.index = index;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as delta, from every char; the result wraps
                // as an unsigned 16-bit char.
                if (delta > 0) {
                    ShiftCipherState.index = 0;
                    while (true) {
                        int index = ShiftCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ShiftCipherState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this compile as a throw while the caught throwable
            // itself, checked or not, propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the custom-mediation flag and copies revenue, mapped network name, ad type value and
     * placement into the builder; an unmatched network yields an empty name here.
     */
    public static JSONObject toJson(ISAdQualityCustomMediationRevenue revenue) {
        RevenueJsonBuilder revenueJsonBuilder = new RevenueJsonBuilder();
        revenueJsonBuilder.setCustomMediation(true);
        revenueJsonBuilder.setRevenue(Double.valueOf(revenue.getRevenue()));
        revenueJsonBuilder.setMediationNetwork(getMediationNetworkName(revenue.getMediationNetwork()));
        revenueJsonBuilder.setAdType(revenue.getAdType().getValue());
        revenueJsonBuilder.setPlacement(revenue.getPlacement());
        JSONObject json = revenueJsonBuilder.build();
        int step = flowMarker + 49;
        flowIndex = step % 128;
        int parity = step % 2;
        return json;
    }

    // Decodes an obfuscated string made of 32-bit blocks.
    public static String decodeBlocks(int[] blocks, int length) {
        // The decode uses the shared BlockCipherState fields for its words and index, so it must
        // hold this lock throughout.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Two chars per int; only the first length chars are returned, so length must not
            // exceed twice blocks.length, and blocks must have an even count because each block
            // reads two ints.
            char[] chars = new char[blocks.length << 1];
            int[] key = blockKey.clone();
            BlockCipherState.index = 0;
            while (true) {
                int index = BlockCipherState.index;
                if (index >= blocks.length) {
                    return new String(chars, 0, length);
                }
                // Two consecutive ints form one 64-bit block whose four 16-bit halves become the
                // left and right words.
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                index++;
                block[2] = (char) (blocks[index] >> 16);
                block[3] = (char) blocks[index];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.mixKey(key);
                // Sixteen Feistel rounds: left is XORed with key[round], roundFunction of it is
                // XORed into right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the last round's swap, then XORs right with key[16] and left with key[17]
                // before splitting each word back into two chars.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                int rightHalf = BlockCipherState.right;
                int leftValue = BlockCipherState.left;
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = BlockCipherState.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                BlockCipherState.mixKey(key);
                // The block starting at int i fills chars 2i to 2i+3, for example ints 2 and 3
                // fill chars 4 to 7; the shared index then advances by two ints.
                int position = BlockCipherState.index;
                int target = position << 1;
                chars[target] = block[0];
                chars[target + 1] = block[1];
                chars[target + 2] = block[2];
                chars[target + 3] = block[3];
                BlockCipherState.index = position + 2;
            }
        }
    }

    /**
     * Validation runs in order: a null record, negative revenue, a null or unnamed network, or an
     * ad type outside interstitial, video, rewarded video and rewarded each leave valid at 0, and
     * every case except null also logs; only valid = 1 schedules the send.
     */
    public final void sendCustomMediationRevenue(@NonNull ISAdQualityCustomMediationRevenue revenue) {
        int step = flowIndex + 81;
        flowMarker = step % 128;
        int parity = step % 2;
        int odd = 1;
        int valid;
        if (revenue != null) {
            // (x ? 10 : 37) != 37 is true exactly when revenue is negative, so zero revenue
            // passes.
            if ((revenue.getRevenue() < 0.0 ? 10 : 37) != 37) {
                Logger2.logDebugDefault(decodeShifted("",
                        new int[]{}, true).intern(),
                        decodeShifted("",
                        new int[]{}, false).intern());
                valid = 0;
            } else {
                ISAdQualityMediationNetwork mediationNetwork = revenue.getMediationNetwork();
                int networkStep = flowMarker + 73;
                flowIndex = networkStep % 128;
                if (networkStep % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int networkKnown;
                // getMediationNetworkName returns the empty string for unmatched values, and that
                // empty name counts as unknown here.
                if (mediationNetwork != null && !TextUtils.isEmpty(getMediationNetworkName(mediationNetwork))) {
                    int knownStep = flowIndex + 97;
                    flowMarker = knownStep % 128;
                    networkKnown = (knownStep % 2 == 0 ? 1 : 0) ^ 1;
                } else {
                    int unknownStep = flowMarker + 93;
                    flowIndex = unknownStep % 128;
                    int unknownParity = unknownStep % 2;
                    networkKnown = 0;
                }
                // networkKnown ^ 1 is non-zero exactly when the network check failed.
                if ((networkKnown ^ 1) != 0) {
                    int logStep = flowMarker + 49;
                    flowIndex = logStep % 128;
                    int logParity = logStep % 2;
                    Logger2.logDebugDefault(decodeShifted("",
                            new int[]{}, true).intern(),
                            decodeShifted("",
                            new int[]{}, false).intern());
                    valid = 0;
                } else {
                    ISAdQualityAdType adType = revenue.getAdType();
                    int typeStep = flowIndex + 103;
                    flowMarker = typeStep % 128;
                    int typeParity = typeStep % 2;
                    int supported;
                    // Interstitial, video and rewarded video are accepted directly; any other type
                    // is accepted only if it is rewarded.
                    if (adType != ISAdQualityAdType.INTERSTITIAL && (adType != ISAdQualityAdType.VIDEO ? 79 : 40) == 79
                            && adType != ISAdQualityAdType.REWARDED_VIDEO) {
                        int rewardedStep = flowMarker + 93;
                        flowIndex = rewardedStep % 128;
                        int rewardedParity = rewardedStep % 2;
                        if ((adType == ISAdQualityAdType.REWARDED ? 0 : 1) == 1) {
                            supported = 0;
                        } else {
                            supported = 1;
                        }
                    } else {
                        supported = 1;
                    }
                    // (supported ^ 1) != 1 holds exactly when supported is 1.
                    if ((supported ^ 1) != 1) {
                        int supportedStep = flowMarker + 37;
                        flowIndex = supportedStep % 128;
                        int supportedParity = supportedStep % 2;
                        valid = 1;
                    } else {
                        Logger2.logDebugDefault(decodeShifted("",
                                new int[]{}, true).intern(),
                                decodeShifted("",
                                new int[]{}, true).intern());
                        valid = 0;
                    }
                }
            }
        } else {
            valid = 0;
        }
        if (valid != 0) {
            RevenueReporter reporter = this;
            // The task captures this reporter and the record, so the JSON is built from the record
            // only when the task runs after Settings2's report delay, not at scheduling time.
            Scheduler.postDelayedToWorker(new BaseTask() {
                @Override
                public final void execute() {
                    ReportStorage storage = RevenueReporter.getSender(reporter);
                    int key = 12343 - (ViewConfiguration.getTapTimeout() >> 16);
                    char[] encoded = ""
                            .toCharArray();
                    String decoded;
                    // Each char is XORed with key times its index and a fixed long; the mixed
                    // expression is promoted to long, and the casts keep only the low 16 bits. The
                    // shared index is why this runs under the lock.
                    synchronized (XorCipherState.lock) {
                        XorCipherState.key = key;
                        char[] chars = new char[encoded.length];
                        XorCipherState.index = 0;
                        while (true) {
                            int index = XorCipherState.index;
                            if (index >= encoded.length) {
                                break;
                            }
                            chars[index] = (char) (int) (encoded[index] ^ XorCipherState.key * index ^ 0x2878349be60c51d6L);
                            XorCipherState.index++;
                        }
                        decoded = new String(chars);
                    }
                    String eventName = decoded.intern();
                    int taskStep = RevenueReporter.flowIndex + 115;
                    RevenueReporter.flowMarker = taskStep % 128;
                    int taskOdd = taskStep % 2 == 0 ? 0 : 1;
                    JSONObject json = RevenueReporter.toJson(revenue);
                    if (taskOdd == 0) {
                        try {
                            int crash = 16 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    // Storage gets the event name and a one-element list holding the payload;
                    // reported becomes true only if sendEvents returns without throwing.
                    storage.sendEvents(eventName, Collections.singletonList(json));
                    RevenueReporter.setReported(reporter, true);
                }
            }, Settings2.getInstance().getReportDelay());
        }
        int endStep = flowMarker + 49;
        flowIndex = endStep % 128;
        if ((endStep % 2 == 0 ? 0 : odd) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns reporter.sender; the second flowMarker update uses flowIndex + 93, not step + 93, as
     * its base.
     */
    public static ReportStorage getSender(RevenueReporter reporter) {
        int index = flowIndex;
        int step = index + 67;
        flowMarker = step % 128;
        int branch = step % 2 == 0 ? 88 : 47;
        ReportStorage storage = reporter.sender;
        if (branch == 47) {
            index += 93;
            flowMarker = index % 128;
            if ((index % 2 == 0 ? 71 : 85) != 71) {
                return storage;
            }
            try {
                int crash = 18 / 0;
                return storage;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the flag and returns it unchanged, and the send task ignores the return value.
     * Example of the counter steps: flowIndex 10 gives flowMarker 105, then flowIndex 208 % 128 =
     * 80.
     */
    public static boolean setReported(RevenueReporter reporter, boolean reported) {
        int step = flowIndex + 95;
        int marker = flowMarker = step % 128;
        int parity = step % 2;
        reporter.reported = reported;
        int nextStep = marker + 103;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return reported;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables need no throws
        // clause; the erased cast never fails at runtime.
        throw (T) thrown;
    }
}
