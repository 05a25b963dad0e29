/*
 * Keeps per-tracker clock offsets and applies them to JSON payloads in place. The constructor
 * registers a callback with ao.ﾇ(). That callback reads a reference value and two base readings
 * from the object returned by ﭸ(), sets uploadedFlag, and stores the two deltas. trackAndReport is
 * the entry point. It rejects payloads that already carry either of two keys, or that arrive
 * before the callback has run. Otherwise recordTimings picks uptime or elapsed mode, writes the
 * shifted total, and passes that mode to accumulateTimes and recordNestedTimings. Keys and log
 * text are built at run time by static decoders that share locked static scratch fields.
 */
package app.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ao;
import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.as;
import com.ironsource.adqualitysdk.sdk.bridge.g;
import com.ironsource.adqualitysdk.sdk.bridge.i;
import com.ironsource.adqualitysdk.sdk.bridge.ii;
import com.ironsource.adqualitysdk.sdk.bridge.j;
import com.ironsource.adqualitysdk.sdk.bridge.jy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimingTracker {
    /**
     * Base readings stored by the callback: baseUptime from the reader's ﻏ() and baseElapsed from
     * its ﮐ().
     */
    public long baseUptime;
    public long baseElapsed;
    /**
     * The reference value minus baseUptime, and minus baseElapsed; payload times get one of these
     * added, depending on the mode.
     */
    public long uptimeDelta;
    public long elapsedDelta;
    /**
     * Compared with an int read from the payload to choose the mode in recordTimings.
     */
    public int trackerId;
    /**
     * Null until the callback runs, then TRUE if ﱟ() was nonzero, or FALSE if the ﮐ() fallback was
     * used; trackAndReport rejects payloads while it is null.
     */
    public Boolean uploadedFlag = null;

    /**
     * The 5×5 lookup table for decodePairs, read row by row; it needs at least 25 chars before any
     * unequal pair is decoded.
     */
    public static char[] sAlphabet = {};
    /**
     * sIndex and sSlot are static counters shared by every tracker; methods step them modulo 128
     * and test their parity.
     */
    public static int sIndex = 1;
    public static int sSlot;

    public TimingTracker(final int id) {
        this.trackerId = id;
        final TimingTracker owner = this;
        // The tracker's long fields stay at zero, and uploadedFlag stays null, until the callback
        // passed to ﾒ runs.
        final ao settings = ao.ﾇ();
        // Captures the reference clock values once the callback fires.
        settings.ﾒ(new ar() {
            public static int seedA;
            public static int seedB = 1;

            // Decodes an obfuscated string literal.
            public static String xorDecode(String text, int key) {
                char[] data = text.toCharArray();
                // The loop index and key live in static fields of g, so the lock on g.ﻛ keeps
                // concurrent decodes from overwriting each other's position.
                synchronized (g.ﻛ) {
                    g.ｋ = key;
                    char[] result = new char[data.length];
                    g.ﻐ = 0;
                    while (true) {
                        int index = g.ﻐ;
                        if (index >= data.length) {
                            return new String(result);
                        }
                        // Each char is XORed with key × index and a fixed 64-bit constant; the
                        // cast keeps the low 16 bits, so the output is as long as the input.
                        result[index] = (char) (data[index] ^ g.ｋ * index ^ 0xea7185d9d70ea58bL);
                        g.ﻐ++;
                    }
                }
            }

            @Override
            public final void ﻛ() {
                int next = seedA + 73;
                seedB = next % 128;
                boolean isEven = (next % 2 == 0);
                as reader;
                long firstBoot;
                flagSet: {
                    if (isEven) {
                        // A nonzero ﱟ() value becomes the reference and marks uploadedFlag TRUE;
                        // both parity branches do the same work.
                        reader = ao.ﾇ().ﭸ();
                        firstBoot = reader.ﱟ();
                        if (firstBoot != 0L) {
                            updateUploadedFlag(owner, Boolean.TRUE);
                            break flagSet;
                        }
                    } else {
                        reader = ao.ﾇ().ﭸ();
                        firstBoot = reader.ﱟ();
                        if (firstBoot != 0L) {
                            updateUploadedFlag(owner, Boolean.TRUE);
                            break flagSet;
                        }
                    }
                    int next2 = seedB + 125;
                    seedA = next2 % 128;
                    boolean isEven2 = (next2 % 2 == 0);
                    // When ﱟ() returns 0, uploadedFlag becomes FALSE, ﮐ() supplies the reference
                    // instead, and the fallback is reported through jy.ﾇ.
                    updateUploadedFlag(owner, Boolean.FALSE);
                    firstBoot = reader.ﮐ();
                    jy.ﾇ(xorDecode("", 9277 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                            xorDecode("", 30631 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                            null, false);
                }
                // The base readings are taken after the reference, so both deltas below are
                // measured against the same reference value.
                long currentUptime = reader.ﻏ();
                int next3 = sSlot + 107;
                int index3 = sIndex = next3 % 128;
                boolean isEven3 = (next3 % 2 == 0);
                owner.baseUptime = currentUptime;
                int next4 = index3 + 17;
                sSlot = next4 % 128;
                if (next4 % 2 != 0) {
                    int trap = 45 / 0;
                }
                long currentElapsed = reader.ﮐ();
                int next5 = sIndex + 29;
                int slot5 = next5 % 128;
                sSlot = slot5;
                boolean isEven5 = (next5 % 2 == 0);
                owner.baseElapsed = currentElapsed;
                int next6 = slot5 + 33;
                sIndex = next6 % 128;
                boolean isEven6 = (next6 % 2 == 0);
                int next7 = slot5 + 7;
                sIndex = next7 % 128;
                boolean isEven7 = (next7 % 2 == 0);
                long laterUptime = owner.baseUptime;
                int next8 = slot5 + 89;
                int index8 = next8 % 128;
                sIndex = index8;
                if (next8 % 2 != 0) {
                    // uptimeDelta = reference − baseUptime; for example, ﱟ() = 5000 and ﻏ() = 1200
                    // give 3800.
                    long delta = firstBoot - laterUptime;
                    int next9 = index8 + 67;
                    sSlot = next9 % 128;
                    boolean isOdd9 = (next9 % 2 != 0);
                    owner.uptimeDelta = delta;
                    if (!isOdd9) {
                        int next10 = index8 + 77;
                        int slot10 = next10 % 128;
                        sSlot = slot10;
                        boolean isOdd10 = (next10 % 2 != 0);
                        long laterElapsed = owner.baseElapsed;
                        if (isOdd10) {
                            int trap = 40 / 0;
                        }
                        int next11 = slot10 + 115;
                        sIndex = next11 % 128;
                        if (next11 % 2 == 0) {
                            int trap = 87 / 0;
                        }
                        // elapsedDelta = reference − baseElapsed; in the fallback case both come
                        // from ﮐ(), so it is the gap between those two reads.
                        long elapsed = firstBoot - laterElapsed;
                        int next12 = slot10 + 125;
                        int index12 = sIndex = next12 % 128;
                        boolean isEven12 = (next12 % 2 == 0);
                        owner.elapsedDelta = elapsed;
                        int next13 = index12 + 91;
                        sSlot = next13 % 128;
                        if (next13 % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
        });
    }

    // Decodes an obfuscated string literal.
    public static String unmaskText(String text, int mask) {
        // The output is the array from i.ｋ minus its first four chars, so it is four chars shorter
        // than that array.
        char[] data = text.toCharArray();
        // The i fields act as a shared loop cursor, so the lock on i.ﻐ serialises concurrent
        // decodes.
        synchronized (i.ﻐ) {
            char[] result = i.ｋ(-1195230167517349839L, data, mask);
            i.ﾒ = 4;
            while (true) {
                int index = i.ﾒ;
                if (index >= result.length) {
                    return new String(result, 4, result.length - 4);
                }
                index -= 4;
                i.ﾇ = index;
                int position = i.ﾒ;
                // From index 4 on, each char is XORed with the key char at position % 4 and with
                // (position − 4) times the constant; for example, position 6 uses result[2] and 2
                // × the constant.
                result[position] = (char) (result[position] ^ result[position % 4] ^ i.ﾇ * -1195230167517349839L);
                i.ﾒ++;
            }
        }
    }

    // Decodes a string encoded pairwise with a 5x5 substitution table.
    public static String decodePairs(int count, String text, byte offset) {
        // The output has exactly count chars, so text must supply at least count chars; chars are
        // decoded in pairs, each char split into row = char / 5 and column = char % 5.
        char[] data = text.toCharArray();
        String result;
        // All cursor and cell values are static fields of j, so the whole decode runs under the
        // j.ﻏ lock.
        synchronized (j.ﻏ) {
            char[] alphabet = sAlphabet;
            int len = count;
            char[] output = new char[len];
            // An odd count decodes the last char alone by subtracting offset, and the pair loop
            // stops before it; for example, count 5 decodes pairs 0–1 and 2–3, then char 4.
            if (len % 2 != 0) {
                len--;
                output[len] = (char) (data[len] - offset);
            }
            if (len > 1) {
                j.ﾇ = 0;
                while (true) {
                    int position = j.ﾇ;
                    if (position >= len) {
                        break;
                    }
                    j.ｋ = data[position];
                    j.ﻐ = data[j.ﾇ + 1];
                    // Two equal chars bypass the table and are each shifted down by offset.
                    if (j.ｋ == j.ﻐ) {
                        output[j.ﾇ] = (char) (j.ｋ - offset);
                        output[j.ﾇ + 1] = (char) (j.ﻐ - offset);
                    } else {
                        j.ﾒ = j.ｋ / 5;
                        j.ﺙ = j.ｋ % 5;
                        j.ﻛ = j.ﻐ / 5;
                        j.ﱟ = j.ﻐ % 5;
                        // Same column: each row moves up one with wraparound, so row 0 becomes row
                        // 4; for example, chars 2 and 12 give alphabet[22] and alphabet[7].
                        if (j.ﺙ == j.ﱟ) {
                            j.ﾒ = (j.ﾒ + 5 - 1) % 5;
                            j.ﻛ = (j.ﻛ + 5 - 1) % 5;
                            int idxA = j.ﾒ * 5 + j.ﺙ;
                            int idxB = j.ﻛ * 5 + j.ﱟ;
                            int pos = j.ﾇ;
                            output[pos] = alphabet[idxA];
                            output[pos + 1] = alphabet[idxB];
                        } else if (j.ﾒ == j.ﻛ) {
                            j.ﺙ = (j.ﺙ + 5 - 1) % 5;
                            j.ﱟ = (j.ﱟ + 5 - 1) % 5;
                            int idxA = j.ﾒ * 5 + j.ﺙ;
                            int idxB = j.ﻛ * 5 + j.ﱟ;
                            int pos = j.ﾇ;
                            output[pos] = alphabet[idxA];
                            output[pos + 1] = alphabet[idxB];
                        } else {
                            // Otherwise the two columns are swapped; for example, chars 7 (row 1,
                            // col 2) and 13 (row 2, col 3) give alphabet[8] and alphabet[12].
                            int idxA = j.ﾒ * 5 + j.ﱟ;
                            int idxB = j.ﻛ * 5 + j.ﺙ;
                            int pos = j.ﾇ;
                            output[pos] = alphabet[idxA];
                            output[pos + 1] = alphabet[idxB];
                        }
                    }
                    j.ﾇ += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public final void recordTimings(JSONObject data) {
        int next = sIndex + 29;
        sSlot = next % 128;
        boolean isEven = (next % 2 == 0);
        boolean uptimeMode;
        flagged: {
            try {
                long total;
                // optInt returns 1 when the id key is absent, so such a payload matches only a
                // tracker built with id 1.
                boolean idMismatch = isEven
                        ? data.optInt(decodePairs(3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                                (byte) (22 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), 1) != trackerId
                        : data.optInt(decodePairs(5 % (ViewConfiguration.getMinimumFlingVelocity() * 57), "",
                                (byte) (71 - ViewConfiguration.getLongPressTimeout() / 23)).intern(), 1) != trackerId;
                // Elapsed mode is used only when the id differs and the gap check fails; a
                // matching id alone keeps uptime mode, whatever the gap.
                if (idMismatch && !isWithinThreshold(data)) {
                    total = data.optLong(decodePairs(3 - TextUtils.getOffsetAfter("", 0), "",
                            (byte) (View.MeasureSpec.getSize(0) + 50)).intern()) + elapsedDelta;
                    data.put(unmaskText("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern(), elapsedDelta);
                    uptimeMode = false;
                } else {
                    total = data.optLong(unmaskText("",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern()) + uptimeDelta;
                    data.put(unmaskText("", -TextUtils.lastIndexOf("", '0', 0)).intern(), uptimeDelta);
                    uptimeMode = true;
                }
                // optLong reads a missing key as 0, so total is then just the delta; for example,
                // stored 1000 plus uptimeDelta 3800 writes 4800.
                data.put(ii.ﱡ, total);
                // This unboxes uploadedFlag, so it must be non-null here; when it is TRUE, the
                // false marker below is skipped.
                if (uploadedFlag) {
                    break flagged;
                }
            } catch (JSONException e) {
                // A JSON write failure returns at once, so neither helper below runs for this
                // payload.
                return;
            }
            int next2 = sIndex + 65;
            sSlot = next2 % 128;
            boolean isOdd2 = (next2 % 2 != 0);
            try {
                // Reached only when uploadedFlag is FALSE; which decoded key receives false
                // depends on counter parity.
                data.put((isOdd2
                        ? unmaskText("", -TextUtils.lastIndexOf("", '\u0010', 1))
                        : unmaskText("", -TextUtils.lastIndexOf("", '0', 0)))
                        .intern(), false);
            } catch (JSONException e) {
                return;
            }
        }
        // Both helpers get the same mode, so every adjusted field in the payload uses the same
        // delta.
        accumulateTimes(data, uptimeMode);
        recordNestedTimings(data, uptimeMode);
    }

    public final void recordNestedTimings(JSONObject data, boolean uptimeMode) {
        int next = sIndex + 5;
        sSlot = next % 128;
        boolean isEven = (next % 2 == 0);
        float minVolume = AudioTrack.getMinVolume();
        JSONObject sub = data.optJSONObject(decodePairs((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9,
                "", (byte) (3 - (android.os.Process.myTid() >> 22))).intern());
        // A missing key, or a value that is not a JSON object, leaves the payload untouched.
        if (sub == null) {
            return;
        }
        int next2 = sSlot + 77;
        sIndex = next2 % 128;
        Long adjusted = null;
        if (next2 % 2 == 0) {
            int trap = 22 / 0;
        }
        if (!uptimeMode) {
            long processValue = sub.optLong(decodePairs(1 - KeyEvent.keyCodeFromString(""), "",
                    (byte) (15 - TextUtils.indexOf("", '0'))).intern());
            // A value of 0 or less, including a missing key read as 0, leaves adjusted null, so
            // nothing is written back.
            if (processValue > 0L) {
                adjusted = processValue + elapsedDelta;
            }
        } else {
            int count = -16777215 - Color.rgb(0, 0, 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            long processValue = sub.optLong(decodePairs(count, "",
                    (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 12)).intern());
            if (processValue > 0L) {
                int next3 = sSlot + 113;
                sIndex = next3 % 128;
                adjusted = Long.valueOf(processValue + uptimeDelta);
            }
        }
        // The result goes into the nested object, not the top-level payload; a write failure is
        // swallowed and the method ends.
        try {
            if (adjusted != null) {
                sub.put(decodePairs(1 - (KeyEvent.getMaxKeyCode() >> 16), "", (byte) (16 - Color.red(0))).intern(),
                        adjusted);
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    public final void accumulateTimes(JSONObject data, boolean uptimeMode) {
        // Runs only if the payload already has this key; the stored value for the mode is then
        // shifted by that mode's delta.
        if (data.has(decodePairs(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "",
                (byte) (51 - KeyEvent.keyCodeFromString(""))).intern())) {
            int slot = sSlot;
            int next = slot + 47;
            sIndex = next % 128;
            if (next % 2 != 0) {
                long value;
                long delta;
                if (uptimeMode) {
                    int next4 = slot + 37;
                    sIndex = next4 % 128;
                    boolean isEven4 = (next4 % 2 == 0);
                    value = data.optLong(decodePairs((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                            "", (byte) (102 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern());
                    delta = uptimeDelta;
                } else {
                    value = data.optLong(decodePairs(ImageFormat.getBitsPerPixel(0) + 4, "",
                            (byte) (TextUtils.getOffsetAfter("", 0) + 51)).intern());
                    delta = elapsedDelta;
                }
                // For example, a value of 2000 read in elapsed mode with elapsedDelta 500 is
                // written back as 2500.
                long total = value + delta;
                try {
                    int count = KeyEvent.getDeadChar(0, 0) + 3;
                    float maxVolume = AudioTrack.getMaxVolume();
                    data.put(decodePairs(count, "",
                            (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50)).intern(), total);
                } catch (JSONException e) {
                    return;
                }
                int next2 = sIndex + 107;
                sSlot = next2 % 128;
                boolean isEven2 = (next2 % 2 == 0);
                return;
            }
            throw null;
        }
    }

    public final boolean trackAndReport(JSONObject data) {
        boolean alreadyTracked;
        // A payload carrying either of two checked keys counts as handled; the method returns
        // false without changing it.
        if (!data.has(unmaskText("", (android.os.Process.myTid() >> 22) + 1).intern())) {
            int next = sSlot + 23;
            sIndex = next % 128;
            boolean missing = next % 2 != 0
                    ? !data.has(unmaskText("", KeyEvent.normalizeMetaState(0) + 1).intern())
                    : !data.has(unmaskText("", 0 % KeyEvent.normalizeMetaState(1)).intern());
            if (missing) {
                int next2 = sSlot + 67;
                sIndex = next2 % 128;
                boolean isEven2 = (next2 % 2 == 0);
                alreadyTracked = false;
            } else {
                alreadyTracked = true;
            }
        } else {
            alreadyTracked = true;
        }
        // Before the callback has set uploadedFlag, the payload is rejected with false rather than
        // adjusted with zero deltas.
        if (!alreadyTracked) {
            int next = sSlot + 99;
            sIndex = next % 128;
            if (next % 2 == 0) {
                Boolean hasTime = uploadedFlag;
                int trap = 44 / 0;
                if (hasTime == null) {
                    int next2 = sIndex + 113;
                    sSlot = next2 % 128;
                    boolean isEven2 = (next2 % 2 == 0);
                    return false;
                }
            } else if (uploadedFlag == null) {
                int next2 = sIndex + 113;
                sSlot = next2 % 128;
                boolean isEven2 = (next2 % 2 == 0);
                return false;
            }
            try {
                recordTimings(data);
            } catch (Exception e) {
                // Any exception from recordTimings is passed to jy.ﾇ with a decoded tag and
                // message, and the payload is reported as not handled.
                long threadTime = SystemClock.currentThreadTimeMillis();
                String tag = decodePairs(22 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "",
                        (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 82)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                jy.ﾇ(tag,
                        decodePairs((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24, "",
                                (byte) (View.combineMeasuredStates(0, 0) + 12)).intern(),
                        e, false);
                int next2 = sIndex + 113;
                sSlot = next2 % 128;
                boolean isEven2 = (next2 % 2 == 0);
                return false;
            }
            int next3 = sSlot + 79;
            sIndex = next3 % 128;
            if (next3 % 2 != 0) {
                // true means recordTimings completed and the payload was adjusted in place.
                return true;
            }
            throw null;
        }
        int next77 = sIndex + 113;
        sSlot = next77 % 128;
        boolean isEven77 = (next77 % 2 == 0);
        return false;
    }

    // True when the stored clock offset matches the one in the payload within 10.
    public final boolean isWithinThreshold(JSONObject data) {
        int next = sSlot + 63;
        sIndex = next % 128;
        boolean isOdd = (next % 2 != 0);
        // Compares the stored baseElapsed − baseUptime gap with the payload's gap between two keys
        // (missing keys read as 0); for example, 9000 − 1200 = 7800 against a payload gap of 7805
        // gives −5, which is within range.
        long diff = baseElapsed - baseUptime
                - (data.optLong(decodePairs(2 - TextUtils.indexOf("", '0', 0), "",
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50)).intern())
                - data.optLong(unmaskText("", -TextUtils.lastIndexOf("", '0')).intern()));
        // The bound is inclusive: a difference of exactly ±10 still returns true, while 7812 in
        // the example above gives −12 and returns false.
        boolean exceedsLimit = (Math.abs(diff) > 10L);
        if (!(exceedsLimit)) {
            next = sIndex + 27;
            sSlot = next % 128;
            isOdd = (next % 2 != 0);
            return true;
        }
        next = sIndex + 95;
        sSlot = next % 128;
        isOdd = (next % 2 != 0);
        return false;
    }

    /**
     * Static setter called from the constructor's callback; it stores the value on the given
     * tracker and returns that value.
     */
    public static Boolean updateUploadedFlag(TimingTracker tracker, Boolean value) {
        int index = sIndex;
        int next = index + 61;
        sSlot = next % 128;
        boolean isEven = (next % 2 == 0);
        tracker.uploadedFlag = value;
        int next2 = index + 41;
        sSlot = next2 % 128;
        if (next2 % 2 == 0) {
            return value;
        }
        int trap = 81 / 0;
        return value;
    }
}
