/*
 * Connects BridgeBase to the FairBid SDK: getFunctionMap builds a table from names to the
 * BridgeHandler classes of this package, findClass resolves names to FairBid classes and
 * getSdkVersion reads the SDK version. The handlers call the static accessors here, which call
 * FairBid types such as ImpressionData, Placement, MediationManager and AdsConfig. Lookup names
 * are stored encoded and rebuilt at run time by decodeTea and decodeRotated, each guarding a
 * static cursor with a lock. Most methods here and in the handlers advance the two public static
 * counters and branch on their parity, so earlier calls decide the path later calls take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FairBidMediation extends BridgeBase {

    /**
     * Shared counter written as a sum modulo 128 by most methods in this package; for non-negative
     * sums that keeps it in 0..127 and preserves the sum's parity, which later branches test.
     */
    public static int branchCounter;
    /**
     * Partner counter starting at 1 while branchCounter starts at 0; methods read one and write
     * the other, e.g. getCreativeId with fairBid 1 computes 48 and stores it in branchCounter, and
     * that even value selects its returning path.
     */
    public static int fairBid = 1;

    // Decrypts a string stored as two-character blocks with 16 rounds each.
    public static String decodeTea(String encoded, int length) {
        char[] input = encoded.toCharArray();
        // The cursor BlockCipherState.index is static and shared, so the whole decode holds
        // BlockCipherState.LOCK; without the lock, concurrent calls would move each other's cursor
        // and corrupt both outputs.
        synchronized (BlockCipherState.LOCK) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = BlockCipherState.index;
                // The loop ends when the cursor passes the input, and only the first length
                // characters are returned, so length may not exceed the input size; the input
                // needs an even length because each pass reads two characters.
                if (index >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[index];
                index++;
                block[1] = input[index];
                // Each pair is a two-halved Feistel block undone in 16 rounds: sum starts at a
                // fixed constant and drops by a fixed step per round, and the second half is
                // restored before the first.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, each line is half -= (other + sum) ^ ((other
                    // << 4) + k1) ^ ((other >>> 5) + k2), and the compound assignment narrows the
                    // int back to char, wrapping modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 32418 ^ (block[0] >>> 5) + 44800;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 43899 ^ (block[1] >>> 5) + 1687;
                    sum -= 40503;
                }
                // Stores the pair at the block's own position and advances the shared cursor by 2,
                // the value the loop test reads next.
                int position = BlockCipherState.index;
                output[position] = block[0];
                output[position + 1] = block[1];
                BlockCipherState.index = position + 2;
            }
        }
    }

    /**
     * Resolves a name to a Constants.AdType in two stages: a switch on hashCode picks a candidate,
     * equals against a decoded literal confirms it and sets match, and the chain at the end maps
     * match 0 to UNKNOWN, 1 to BANNER, 2 to INTERSTITIAL and 3 to REWARDED. A name that fails
     * either stage, including a string whose hash collides but is not equal, leaves match -1 and
     * gets null; a null name throws NullPointerException at hashCode.
     */
    public static Constants.AdType getAdTypeByName(String name) {
        int step = fairBid + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        int match = -1;
        int hashCode = name.hashCode();
        int unmatched = 51;
        int missing = 7;
        int zero = 0;
        switch (hashCode) {
            case -1372958932:
                // Each case wraps equals in a marker ternary: a match gives 38, 38 != 38 is false,
                // so the break is skipped and match becomes 2; a miss gives missing (7) and breaks
                // with match still -1.
                if ((name.equals(decodeRotated(true, 258 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 7,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 12,
                        "").intern()) ? 38 : missing)
                        != 38) {
                    break;
                }
                match = 2;
                break;
            case 433141802:
                {
                    int offset = 262 - (ViewConfiguration.getTapTimeout() >> 16);
                    int shift = 4 - TextUtils.lastIndexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if ((name.equals(decodeRotated(true, offset, shift,
                            7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            "").intern()) ? 55 : unmatched) != 55) {
                        break;
                    }
                    match = 0;
                    break;
                }
            case 543046670:
                // This test is negated: a miss gives 1 and breaks with match -1, while a match
                // gives zero (0) and sets match 3 whichever parity next has, so only branchCounter
                // differs between the two inner branches.
                if ((!name.equals(decodeRotated(false, 255 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                        8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        "").intern()) ? 1 : zero) != 1) {
                    int next = fairBid + 51;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        match = 3;
                        break;
                    }
                    match = 3;
                }
                break;
            case 1951953708:
                {
                    int offset = (android.os.Process.myTid() >> 22) + 255;
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if ((name.equals(decodeRotated(false, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1,
                            5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            "").intern()) ? 33 : 3) != 33) {
                        break;
                    }
                    // A confirmed match also advances fairBid from branchCounter before match is
                    // set to 1.
                    int next = branchCounter + 55;
                    fairBid = next % 128;
                    int nextParity = next % 2;
                    match = 1;
                    break;
                }
            default:
                break;
        }
        // Code 0 yields AdType.UNKNOWN and also advances fairBid; any code outside 0..3 returns
        // null without touching the counters again.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        Constants.AdType type = Constants.AdType.UNKNOWN;
        int next = branchCounter + 107;
        fairBid = next % 128;
        int nextParity = next % 2;
        return type;
    }

    // Decodes a string by offsetting each character, rotating by shift and optionally reversing it.
    public static String decodeRotated(boolean reverse, int offset, int shift, int length, String encoded) {
        char[] input = encoded.toCharArray();
        // Progress lives in the static RotateCipherState fields, so the work is serialised on
        // RotateCipherState.LOCK in the same way as decodeTea.
        synchronized (RotateCipherState.LOCK) {
            char[] output = new char[length];
            RotateCipherState.index = 0;
            // Maps the first length characters of encoded, which must be at least that long, to
            // input + offset - 182, narrowed to char; for example 'A' (65) with offset 285 becomes
            // 168.
            while (true) {
                int index = RotateCipherState.index;
                if (index >= length) {
                    break;
                }
                RotateCipherState.current = input[index];
                output[RotateCipherState.index] = (char) (RotateCipherState.current + offset);
                int position = RotateCipherState.index;
                output[position] -= 182;
                RotateCipherState.index = position + 1;
            }
            // A positive shift rotates left: characters from index shift onward move to the front
            // and the first shift characters go to the end, so abcde with shift 2 becomes cdeab;
            // shift must not exceed length, or arraycopy gets a negative count and throws.
            if (shift > 0) {
                RotateCipherState.shift = shift;
                // The copy is taken first because both arraycopy calls must read the unrotated
                // order while writing into output.
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = RotateCipherState.shift;
                System.arraycopy(copy, 0, output, length - tail, tail);
                int head = RotateCipherState.shift;
                System.arraycopy(copy, head, output, 0, length - head);
            }
            // Reversal runs after rotation, so with reverse set cdeab becomes baedc; a shift of 0
            // skips rotation entirely.
            if (reverse) {
                char[] reversed = new char[length];
                RotateCipherState.index = 0;
                while (true) {
                    int index = RotateCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = output[length - index - 1];
                    index++;
                    RotateCipherState.index = index;
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        // Each decoder length, offset and shift is computed from platform calls on zero or empty
        // arguments; these expressions are part of the key, so changing any of them changes which
        // name maps to the handler.
        map.put(decodeTea("",
                TextUtils.getOffsetAfter("", 0) + 27).intern(), new MediationManagerGetter());
        map.put(decodeTea("",
                ExpandableListView.getPackedPositionType(0L) + 22).intern(), new AdTypeToPlacementType());
        map.put(decodeRotated(false, (ViewConfiguration.getScrollBarSize() >> 8) + 285, 7 - Color.argb(0, 0, 0, 0),
                29 - (byte) KeyEvent.getModifierMetaStateMask(),
                "")
                .intern(), new PlacementTypeGetter());
        map.put(decodeTea("",
                29 - KeyEvent.getDeadChar(0, 0)).intern(), new RenderingSdkGetter());
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeTea("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 36).intern(), new RenderingSdkVersionGetter());
        int offset = 284 - TextUtils.getTrimmedLength("");
        int shift = 26 - View.combineMeasuredStates(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeRotated(true, offset, shift, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29,
                "")
                .intern(), new DemandSourceGetter());
        map.put(decodeTea("",
                26 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new VariantIdGetter());
        map.put(decodeRotated(true, 284 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1,
                25 - android.os.Process.getGidForName(""),
                "")
                .intern(), new NetPayoutGetter());
        map.put(decodeTea("",
                27 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new CreativeIdGetter());
        map.put(decodeRotated(false, View.MeasureSpec.getSize(0) + 285, Color.rgb(0, 0, 0) + 16777234,
                TextUtils.lastIndexOf("", '0', 0, 0) + 34,
                "")
                .intern(), new AdvertiserDomainGetter());
        // The thread CPU time is reduced to -1, 0 or 1 by comparison with -1 before it is added,
        // so only its position relative to -1 affects the length.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeTea("",
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 26).intern(),
                new CampaignIdGetter());
        map.put(decodeRotated(true, -16776937 - Color.rgb(0, 0, 0), 1 - Color.alpha(0), 7 - TextUtils.indexOf("", '0'),
                "").intern(), new AppIdGetter());
        int storeOffset = Color.green(0) + 287;
        int storeShift = 6 - ExpandableListView.getPackedPositionGroup(0L);
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeRotated(true, storeOffset, storeShift,
                9 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                "").intern(), new StoreGetter());
        map.put(decodeRotated(false, 285 - (byte) KeyEvent.getModifierMetaStateMask(),
                (ViewConfiguration.getTouchSlop() >> 8) + 21, 24 - Gravity.getAbsoluteGravity(0, 0),
                "")
                .intern(), new AdapterConfigurationsGetter());
        map.put(decodeTea("",
                17 - ImageFormat.getBitsPerPixel(0)).intern(), new PlacementAdTypeGetter());
        map.put(decodeTea("",
                16 - TextUtils.indexOf("", "", 0)).intern(), new PlacementNameGetter());
        map.put(decodeTea("",
                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new PlacementsHandlerGetter());
        map.put(decodeTea("",
                ExpandableListView.getPackedPositionChild(0L) + 14).intern(), new AdTypeParser());
        int listenerOffset = 288 - View.combineMeasuredStates(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeRotated(true, listenerOffset, 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23,
                "")
                .intern(), new InterstitialListenerSetter());
        map.put(decodeRotated(true, 286 - (android.os.Process.myTid() >> 22), 11 - TextUtils.lastIndexOf("", '0'),
                -16777197 - Color.rgb(0, 0, 0),
                "")
                .intern(), new RewardedListenerSetter());
        map.put(decodeRotated(true, 288 - KeyEvent.keyCodeFromString(""), 5 - (android.os.Process.myPid() >> 22),
                13 - View.MeasureSpec.makeMeasureSpec(0, 0), "")
                .intern(), new IsSdkStartedGetter());
        // Once the map is complete, an even step returns it; an odd step evaluates 56 / 0 and the
        // catch rethrows the ArithmeticException, so no map is returned.
        int step = fairBid + 19;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 56 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    @Override
    public final Class findClass(String name) {
        int step = branchCounter + 43;
        fairBid = step % 128;
        int parity = step % 2;
        int hashCode = name.hashCode();
        // match starts at 14 instead of -1 because the -368841467 case confirms its name without
        // assigning match, so a hit there falls through to CachedAd.class; every other case
        // assigns match itself.
        int match = 14;
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -2041833493:
                if (name.equals(decodeTea("",
                        11 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case -1598046662:
                if (name.equals(decodeTea("",
                        15 - Drawable.resolveOpacity(0, 0)).intern())) {
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case -1115843213:
                // Marker values differ by case: here a match gives 65, and 65 != 9 sets match 9
                // (ImpressionData).
                if ((name.equals(decodeRotated(false, 285 - TextUtils.indexOf("", "", 0, 0),
                        10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 14 - TextUtils.getTrimmedLength(""),
                        "").intern()) ? 65 : 9) != 9) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case -847426041:
                // Negated form: a match gives one (1), not 0, so match becomes 17
                // (AdapterConfiguration); a miss gives 0 and ends at -1.
                if ((!name.equals(decodeRotated(true, (byte) KeyEvent.getModifierMetaStateMask() + 286,
                        13 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20,
                        "")
                        .intern()) ? 0 : one) != 0) {
                    match = 17;
                    break;
                }
                match = -1;
                break;
            case -498060603:
                if ((name.equals(decodeTea("", Color.blue(0) + 9)
                        .intern()) ? 57 : 2) != 2) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case -368841467:
                {
                    if ((name.equals(decodeRotated(false, 272 - TextUtils.lastIndexOf("", '0', 0, 0),
                            5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.MeasureSpec.getMode(0) + 8,
                            "").intern()) ? 14 : 40) != 14) {
                        match = -1;
                        break;
                    }
                    int next = fairBid + 63;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            case -174936018:
                if (name.equals(decodeTea("",
                        7 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case 99044255:
                if (name.equals(decodeTea("",
                        12 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    match = 11;
                    break;
                }
                match = -1;
                break;
            case 438795617:
                if (name.equals(decodeTea("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 14).intern())) {
                    match = 15;
                    break;
                }
                match = -1;
                break;
            case 578208537:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Same negated form: a match yields one and sets match 0 (FairBid), after
                    // advancing branchCounter from fairBid.
                    if ((!name.equals(decodeTea("",
                            8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()) ? 0 : one) != 0) {
                        int next = fairBid + 31;
                        branchCounter = next % 128;
                        int nextParity = next % 2;
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 769047372:
                if ((name.equals(decodeRotated(true, (ViewConfiguration.getEdgeSlop() >> 16) + 288,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 3, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12,
                        "").intern()) ? 70 : 45) != 70) {
                    match = -1;
                    break;
                }
                match = 10;
                break;
            case 806552769:
                if (name.equals(decodeTea("",
                        View.combineMeasuredStates(0, 0) + 11).intern())) {
                    int next = fairBid + 21;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    match = 13;
                    break;
                }
                match = -1;
                break;
            case 1062384924:
                if (name.equals(decodeRotated(true, (ViewConfiguration.getScrollBarSize() >> 8) + 284,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8,
                        17 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "")
                        .intern())) {
                    // Both parity branches set match 5, so next only affects the new branchCounter
                    // value.
                    int next = fairBid + 51;
                    branchCounter = next % 128;
                    if ((next % 2 != 0 ? 23 : 66) != 23) {
                        match = 5;
                        break;
                    }
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case 1212533506:
                if ((name.equals(decodeRotated(true, Color.green(0) + 285, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7,
                        16 - View.resolveSize(0, 0),
                        "")
                        .intern()) ? 1 : zero) != 1) {
                    match = -1;
                    break;
                }
                match = 8;
                break;
            case 1297340448:
                {
                    int offset = TextUtils.indexOf("", "") + 287;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeRotated(false, offset,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            TextUtils.getOffsetBefore("", 0) + 20,
                            "")
                            .intern())) {
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1775008410:
                if (name.equals(decodeTea("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11).intern())) {
                    match = 18;
                    break;
                }
                match = -1;
                break;
            case 1884304309:
                {
                    if ((name.equals(decodeTea("",
                            View.MeasureSpec.getMode(0) + 16).intern()) ? 1 : zero) != 1) {
                        match = -1;
                        break;
                    }
                    int next = fairBid + 117;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    match = 1;
                    break;
                }
            case 1955869213:
                // Here a match gives zero, 0 != 1 holds and match becomes 2 (Constants.AdType); a
                // miss gives 1 and ends at -1.
                if ((!name.equals(decodeRotated(true, TextUtils.indexOf("", "") + 279,
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.rgb(0, 0, 0) + 16777222,
                        "").intern()) ? 1 : zero) != 1) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case 1969669106:
                if (name.equals(decodeTea("",
                        9 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    int next = branchCounter + 21;
                    fairBid = next % 128;
                    int nextParity = next % 2;
                    match = 3;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        // Cases 7 and 10 also advance a counter before returning their class; every other mapped
        // code returns at once.
        switch (match) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                {
                    Class<InterstitialListener> listenerClass = InterstitialListener.class;
                    int next = branchCounter + 87;
                    fairBid = next % 128;
                    int nextParity = next % 2;
                    return listenerClass;
                }
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                {
                    Class<Interstitial> interstitialClass = Interstitial.class;
                    int next = fairBid + 125;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    return interstitialClass;
                }
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    // Reads the version field of FairBid, falling back to a service lookup when reflection fails.
    @Override
    public final String getSdkVersion() {
        int step = fairBid + 27;
        branchCounter = step % 128;
        int parity = step % 2;
        String fallback = null;
        String version;
        try {
            // get(null) reads a static field; any Exception, such as a missing field, an access
            // failure or a value that is not a String, sends control to the fallback.
            version = (String) FairBid.class
                    .getDeclaredField(decodeTea("",
                    View.combineMeasuredStates(0, 0) + 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // If the ServiceHub lookup also throws, that exception is dropped and null is
                // returned; the counter update below runs only when the reflective read succeeds.
                fallback = ServiceHub.getInstance().getCache()
                        .lookup(FairBid.class,
                        decodeTea("",
                        23 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            } catch (Exception ignored) {}
            return fallback;
        }
        int next = branchCounter + 79;
        fairBid = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Hands the name to BridgeBase; instances carry no state of their own, since every field here
     * is static.
     */
    public FairBidMediation(String name) {
        super(name);
    }

    /**
     * Reads the advertiser domain, then returns it only when next is even; an odd next throws
     * NullPointerException via throw null after the read. Example: branchCounter 0 gives fairBid
     * 103 and next 106, so the domain is returned.
     */
    public static String getAdvertiserDomain(ImpressionData data) {
        int step = branchCounter + 103;
        fairBid = step % 128;
        int parity = step % 2;
        String advertiserDomain = data.getAdvertiserDomain();
        int next = fairBid + 3;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return advertiserDomain;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An even step enters the returning path; because % 128 keeps parity, branchCounter is then
     * even and next is odd, so the id is always returned there. An odd step reads the id and
     * throws NullPointerException. Example: fairBid 1 gives step 24.
     */
    public static String getCampaignId(ImpressionData data) {
        int step = fairBid + 23;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 45 : 40) != 45) {
            String campaignId = data.getCampaignId();
            int next = branchCounter + 33;
            fairBid = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return campaignId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        data.getCampaignId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An even step returns the creative id, updating branchCounter from fairBid + 9; an odd step
     * reads it and throws NullPointerException. Example: fairBid 1 gives step 48, so the id is
     * returned.
     */
    public static String getCreativeId(ImpressionData data) {
        int step = fairBid + 47;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            String creativeId = data.getCreativeId();
            int next = fairBid + 9;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return creativeId;
        }
        data.getCreativeId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the instance from MediationManager.Companion on both paths; an even step returns it,
     * while an odd step follows the fetch with 40 / 0 and rethrows the ArithmeticException.
     * Example: fairBid 1 gives 112, which is even.
     */
    public static MediationManager getMediationManager() {
        int step = fairBid + 111;
        branchCounter = step % 128;
        MediationManager instance;
        if ((step % 2 != 0 ? 55 : 62) != 55) {
            instance = MediationManager.Companion.getInstance();
        } else {
            instance = MediationManager.Companion.getInstance();
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return instance;
    }

    /**
     * flag records the step's parity before the read: an even step (flag 0) divides by zero after
     * reading, and an odd step returns the value. Example: branchCounter 0 gives 19, which is odd,
     * so the demand source is returned.
     */
    public static String getDemandSource(ImpressionData data) {
        int step = branchCounter + 19;
        fairBid = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String demandSource = data.getDemandSource();
        if (flag == 0) {
            try {
                int trap = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = fairBid + 41;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return demandSource;
    }

    /**
     * An odd step enters the returning path, and since fairBid keeps that odd parity, next =
     * fairBid + 117 is always even there, so the variant id is returned; an even step reads it and
     * throws NullPointerException.
     */
    public static String getVariantId(ImpressionData data) {
        int step = branchCounter + 71;
        fairBid = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            String variantId = data.getVariantId();
            int next = fairBid + 117;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 35 : 93) != 35) {
                return variantId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        data.getVariantId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Has no throwing path: the rendering SDK name is read and returned whatever the counter
     * parities are, e.g. fairBid 1 sets branchCounter 22 and then fairBid 9.
     */
    public static String getRenderingSdk(ImpressionData data) {
        int step = fairBid + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        String renderingSdk = data.getRenderingSdk();
        int next = branchCounter + 115;
        fairBid = next % 128;
        int nextParity = next % 2;
        return renderingSdk;
    }

    /**
     * The parity is fixed into flag before the read; an odd step (flag 45) divides by zero after
     * reading, and an even step returns the version. Example: fairBid 1 gives 124, which is even.
     */
    public static String getRenderingSdkVersion(ImpressionData data) {
        int step = fairBid + 123;
        branchCounter = step % 128;
        int flag = step % 2 != 0 ? 45 : 3;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        if (flag == 45) {
            try {
                int trap = 12 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingSdkVersion;
    }

    /**
     * An even step gives flag 85 and ends in 62 / 0; an odd step returns the PlacementType.
     * Example: branchCounter 0 gives 67, which is odd, so the type is returned.
     */
    public static PlacementType getPlacementType(ImpressionData data) {
        int step = branchCounter + 67;
        fairBid = step % 128;
        int flag = step % 2 == 0 ? 85 : 56;
        PlacementType placementType = data.getPlacementType();
        if (flag != 56) {
            try {
                int trap = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = fairBid + 79;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return placementType;
    }

    /**
     * Has no throwing path; the payout is returned as a primitive double, which the handler boxes.
     */
    public static double getNetPayout(ImpressionData data) {
        int step = fairBid + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        double netPayout = data.getNetPayout();
        int next = fairBid + 71;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return netPayout;
    }

    /**
     * The listener is registered before the parity check, so it stays set even when an odd next
     * triggers the ArithmeticException from 39 / 0; an even next returns normally. Example:
     * fairBid 1 gives next 6.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
        int step = fairBid + 7;
        branchCounter = step % 128;
        int parity = step % 2;
        Interstitial.setInterstitialListener(listener);
        int next = fairBid + 5;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 39 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the handler only when next is odd; since next is step + 43 after reduction modulo
     * 128, that happens exactly when fairBid is odd on entry. Example: fairBid 1 gives 62, then
     * next 105, so the handler is returned.
     */
    public static PlacementsHandler getPlacementsHandler(MediationManager manager) {
        int step = fairBid + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        int next = branchCounter + 43;
        fairBid = next % 128;
        if ((next % 2 == 0 ? 67 : 4) != 67) {
            return placementsHandler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An odd step (flag 1) divides by zero after reading the ad type; an even step returns it.
     * Example: fairBid 1 gives 76.
     */
    public static Constants.AdType getPlacementAdType(Placement placement) {
        int step = fairBid + 75;
        branchCounter = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        Constants.AdType adType = placement.getAdType();
        if (flag == 1) {
            try {
                int trap = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adType;
    }

    /**
     * Reads the public appId field; next = fairBid + 49 flips the step's parity, so the value is
     * returned when branchCounter is even on entry and 2 / 0 throws otherwise. Example:
     * branchCounter 0 gives 91, then 140, which is even, so appId is returned.
     */
    public static String getAppId(FairBid.AdsConfig config) {
        int step = branchCounter + 91;
        fairBid = step % 128;
        int parity = step % 2;
        String appId = config.appId;
        int next = fairBid + 49;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 12 : 53) != 12) {
            return appId;
        }
        try {
            int trap = 2 / 0;
            return appId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both counter steps start from branchCounter, and next = branchCounter + 65 is odd exactly
     * when branchCounter is even, which is the returning case; otherwise throw null raises
     * NullPointerException. The list is returned as a raw List.
     */
    public static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig config) {
        int step = branchCounter + 75;
        fairBid = step % 128;
        int parity = step % 2;
        List adapterConfigurations = config.getAdapterConfigurations();
        int next = branchCounter + 65;
        fairBid = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return adapterConfigurations;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * next = step + 5 modulo 128 has the opposite parity of step, so the PlacementType is returned
     * when step is odd, that is when branchCounter is even on entry; a null type throws at
     * getPlacementType.
     */
    public static PlacementType toPlacementType(Constants.AdType type) {
        int step = branchCounter + 113;
        fairBid = step % 128;
        int parity = step % 2;
        PlacementType placementType = type.getPlacementType();
        int next = fairBid + 5;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 17 : 26) != 17) {
            return placementType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers the rewarded listener with no throwing path of its own; only fairBid changes,
     * ending at branchCounter + 103 modulo 128.
     */
    public static void setRewardedListener(RewardedListener listener) {
        int step = branchCounter + 35;
        fairBid = step % 128;
        int parity = step % 2;
        Rewarded.setRewardedListener(listener);
        int next = branchCounter + 103;
        fairBid = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads the public store field; next = branchCounter + 117 is odd when branchCounter is even,
     * which returns the store, while an even next evaluates 43 / 0 and rethrows.
     */
    public static String getStore(FairBid.AdsConfig config) {
        int step = branchCounter + 71;
        fairBid = step % 128;
        int parity = step % 2;
        String store = config.store;
        int next = branchCounter + 117;
        fairBid = next % 128;
        if ((next % 2 == 0 ? 4 : 89) != 89) {
            try {
                int trap = 43 / 0;
                return store;
            } catch (Throwable e) {
                throw e;
            }
        }
        return store;
    }

    /**
     * Returns the name only when fairBid is odd on entry: then step = fairBid + 31 is even and
     * next = fairBid + 95 is even too. With an even fairBid the name is read and throw null raises
     * NullPointerException.
     */
    public static String getPlacementName(Placement placement) {
        int step = fairBid + 31;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            String name = placement.getName();
            int next = fairBid + 95;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 98 : 21) == 21) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        placement.getName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * FairBid.assertStarted() is called before the parity test; the result is returned when next =
     * fairBid + 37 is even, that is when fairBid is odd, and 16 / 0 throws otherwise. Example:
     * fairBid 1 gives 38.
     */
    public static boolean isSdkStarted() {
        int step = fairBid + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean assertStarted = FairBid.assertStarted();
        int next = fairBid + 37;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 71 : 50) != 71) {
            return assertStarted;
        }
        try {
            int trap = 16 / 0;
            return assertStarted;
        } catch (Throwable e) {
            throw e;
        }
    }
}
