/*
 * Connects the bridge layer to the Presage ad SDK. findClass maps a requested name to an SDK class
 * by switching on the name's hash code and then comparing it with a string built at runtime by
 * unscrambleText or decryptBlocks. getFunctionMap registers three handler objects under names
 * built the same way, and those handlers call the static helpers at the bottom, each of which
 * wraps one SDK call. getSdkVersion reads the SDK version reflectively with a direct-call
 * fallback, and getMajorVersion cuts it down. The static counters stateCounter and
 * stateCounterNext are shared and rewritten by many methods here and by the handlers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the Presage (Ogury) ad SDK: resolves its classes by name and exposes a few SDK calls as handlers.
 */
public final class PresageBridge extends BridgeBase {

    /**
     * Grid read by unscrambleText with width 6. A character c sits at row c / 6 and column c % 6,
     * so each character of a non-identical pair must index inside this array.
     */
    public static char[] charTable = new char[] { };
    /**
     * Round keys for decryptBlocks, which reads indices 0 to 17, so at least 18 entries are
     * needed. Each call clones the array, so the in-place reversals never change it.
     */
    public static int[] keyTable = new int[] { };
    /**
     * Both counters stay in 0..127 because every update in these classes sets one of them to the
     * other plus a constant, mod 128.
     */
    public static int stateCounter = 1;
    public static int stateCounterNext = 0;

    /**
     * Builds a string of charCount characters from cipherText, two characters at a time. It runs
     * under CipherState2.lock because the loop index and pair state are shared static fields of
     * CipherState2. cipherText needs at least charCount characters, and a negative charCount
     * throws NegativeArraySizeException.
     */
    public static String unscrambleText(int charCount, String cipherText, byte shiftOffset) {
        char[] cipherChars = cipherText.toCharArray();
        synchronized (CipherState2.lock) {
            final char[] grid = PresageBridge.charTable;
            char[] plainChars = new char[charCount];
            // An odd length leaves the last character unpaired, so it is shifted down by
            // shiftOffset and pairing covers only the even prefix. For example, charCount 5 fills
            // index 4 here and pairs (0,1) and (2,3) below.
            if (charCount % 2 != 0) {
                charCount--;
                plainChars[charCount] = (char)(cipherChars[charCount] - shiftOffset);
            }
            if (charCount > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < charCount) {
                    CipherState2.first = cipherChars[CipherState2.index];
                    CipherState2.second = cipherChars[CipherState2.index + 1];
                    // A pair of identical characters skips the grid, and both are just shifted
                    // down by shiftOffset.
                    if (CipherState2.first == CipherState2.second) {
                        plainChars[CipherState2.index] = (char)(CipherState2.first - shiftOffset);
                        plainChars[CipherState2.index + 1] = (char)(CipherState2.second - shiftOffset);
                    } else {
                        // For example, c = 14 gives row 2 and column 2.
                        CipherState2.row1 = CipherState2.first / 6;
                        CipherState2.col1 = CipherState2.first % 6;
                        CipherState2.row2 = CipherState2.second / 6;
                        CipherState2.col2 = CipherState2.second % 6;
                        // In the same column, each character takes the cell one row up, and (row +
                        // 5) % 6 wraps row 0 to row 5.
                        if (CipherState2.col1 == CipherState2.col2) {
                            CipherState2.row1 = (CipherState2.row1 + 6 - 1) % 6;
                            CipherState2.row2 = (CipherState2.row2 + 6 - 1) % 6;
                            int p1 = (CipherState2.row1 * 6) + CipherState2.col1;
                            int p2 = (CipherState2.row2 * 6) + CipherState2.col2;
                            plainChars[CipherState2.index] = grid[p1];
                            plainChars[CipherState2.index + 1] = grid[p2];
                        } else {
                            // In the same row, each character takes the cell one column left, and
                            // column 0 wraps to 5.
                            if (CipherState2.row1 == CipherState2.row2) {
                                CipherState2.col1 = (CipherState2.col1 + 6 - 1) % 6;
                                CipherState2.col2 = (CipherState2.col2 + 6 - 1) % 6;
                                int p1 = (CipherState2.row1 * 6) + CipherState2.col1;
                                int p2 = (CipherState2.row2 * 6) + CipherState2.col2;
                                plainChars[CipherState2.index] = grid[p1];
                                plainChars[CipherState2.index + 1] = grid[p2];
                            } else {
                                // Otherwise the pair swaps columns. Positions (1,2) and (3,4) read
                                // cells 1*6+4 = 10 and 3*6+2 = 20.
                                int p1 = (CipherState2.row1 * 6) + CipherState2.col2;
                                int p2 = (CipherState2.row2 * 6) + CipherState2.col1;
                                plainChars[CipherState2.index] = grid[p1];
                                plainChars[CipherState2.index + 1] = grid[p2];
                            }
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            return new String(plainChars);
        }
    }

    /**
     * Treats each two ints of keyWords as one block and runs it through a 16-round Feistel loop
     * over a cloned keyTable. Each block is written as four chars, and the method returns the
     * first outLength chars. State lives in static WordMixer fields, hence WordMixer.lock. An
     * odd-length keyWords overruns at index + 1, and an outLength above twice its length throws
     * IndexOutOfBoundsException.
     */
    public static String decryptBlocks(int[] keyWords, int outLength) {
        synchronized (WordMixer.lock) {
            char[] workBuf = new char[4];
            char[] plainChars = new char[keyWords.length << 1];
            int[] roundKeys = keyTable.clone();
            for (WordMixer.reserved1 = 0; WordMixer.reserved1 < keyWords.length; WordMixer.reserved1 += 2) {
                // Each int is split into high and low 16-bit halves and then rejoined into the
                // left word (from keyWords[i]) and the right word (from keyWords[i+1]).
                workBuf[0] = (char)(keyWords[WordMixer.reserved1] >> 16);
                workBuf[1] = (char)keyWords[WordMixer.reserved1];
                workBuf[2] = (char)(keyWords[WordMixer.reserved1 + 1] >> 16);
                workBuf[3] = (char)keyWords[WordMixer.reserved1 + 1];
                WordMixer.reserved3 = (workBuf[0] << 16) + workBuf[1];
                WordMixer.reserved2 = (workBuf[2] << 16) + workBuf[3];
                WordMixer.reverseArray(roundKeys);
                // Each round XORs the next key into the left word, XORs mixWord of the left word
                // into the right word, and then swaps the two words with three XORs.
                for (int round = 0; round < 16; round++) {
                    WordMixer.reserved3 = WordMixer.reserved3 ^ roundKeys[round];
                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2;
                    WordMixer.reserved2 = WordMixer.reserved3 ^ WordMixer.reserved2;
                    WordMixer.reserved3 = WordMixer.reserved2 ^ WordMixer.reserved3;
                    WordMixer.reserved2 = WordMixer.reserved3 ^ WordMixer.reserved2;
                }
                // Undoes the final round's swap, then XORs key 16 into the right word and key 17
                // into the left word.
                WordMixer.reserved2 = WordMixer.reserved3 ^ WordMixer.reserved2;
                WordMixer.reserved3 = WordMixer.reserved2 ^ WordMixer.reserved3;
                WordMixer.reserved2 = WordMixer.reserved3 ^ WordMixer.reserved2;
                WordMixer.reserved2 = WordMixer.reserved2 ^ roundKeys[16];
                WordMixer.reserved3 = WordMixer.reserved3 ^ roundKeys[17];
                workBuf[0] = (char)(WordMixer.reserved3 >>> 16);
                workBuf[1] = (char)WordMixer.reserved3;
                workBuf[2] = (char)(WordMixer.reserved2 >>> 16);
                workBuf[3] = (char)WordMixer.reserved2;
                WordMixer.reverseArray(roundKeys);
                // The block at even index i lands at plainChars[2i], so i = 2 fills chars 4 to 7.
                System.arraycopy(workBuf, 0, plainChars, WordMixer.reserved1 << 1, 4);
            }
            return new String(plainChars, 0, outLength);
        }
    }

    /**
     * Returns a new map on each call, linking three interned runtime-built names to new handlers:
     * one returns the Presage singleton, one binds an interstitial callback and one binds an
     * opt-in video callback.
     */
    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        Map<String, BridgeHandler> handlerMap = new HashMap<>();
        handlerMap.put(decryptBlocks(new int[] { }, 18 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new PresageInstanceHandler());
        handlerMap.put(decryptBlocks(new int[] { }, 16777239 + Color.rgb(0, 0, 0)).intern(), new InterstitialCallbackHandler());
        float complexToFloat = TypedValue.complexToFloat(0);
        handlerMap.put(unscrambleText(21 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", (byte)(70 + View.resolveSize(0, 0))).intern(), new OptinVideoCallbackHandler());
        int stateSlot = stateCounterNext;
        stateCounter = (stateSlot + 101) % 128;
        if ((stateSlot + 101) % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return handlerMap;
    }

    /**
     * The hash switch only narrows the search. Each case still compares the full name with a
     * runtime-built string, so a colliding hash with a different name breaks out and returns null.
     * Some cases move a shared counter before returning, and unmatched names leave the counters
     * unchanged.
     */
    @Override
    public final Class findClass(String className) {
        switch (className.hashCode()) {
            case -2101347995:
                if (className.equals(decryptBlocks(new int[] { }, 8 - (android.os.Process.myTid() >> 22)).intern())) {
                    return AdConfig.class;
                }
                break;
            case -1907784110: {
                // Lengths and shifts are base numbers adjusted by the sign of a platform value (1,
                // 0 or -1), and a NaN counts as -1.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(unscrambleText(17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "", (byte)(126 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                    return PresageOptinVideo.class;
                }
                break;
            }
            // This case and the one for -126768170 both return
            // io.presage.interstitial.InterstitialActivity.
            case -1704786309:
                if (className.equals(decryptBlocks(new int[] { }, 20 + KeyEvent.getDeadChar(0, 0)).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -938422005:
                if (className.equals(decryptBlocks(new int[] { }, 11 + android.os.Process.getGidForName("")).intern())) {
                    stateCounter = (stateCounterNext + 7) % 128;
                    return PresageSdk.class;
                }
                break;
            case -610604286: {
                int textLength = 10 - android.graphics.Color.green(0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(unscrambleText(textLength, "", (byte)(75 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                    stateCounter = (stateCounterNext + 59) % 128;
                    return RewardItem.class;
                }
                break;
            }
            case -126768170: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decryptBlocks(new int[] { }, 45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    stateCounter = (stateCounterNext + 23) % 128;
                    return InterstitialActivity.class;
                }
                break;
            }
            case 76142724: {
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(unscrambleText(5 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", (byte)(73 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern())) {
                    return Ogury.class;
                }
                break;
            }
            case 698887547:
                if (className.equals(decryptBlocks(new int[] { }, 19 + KeyEvent.normalizeMetaState(0)).intern())) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decryptBlocks(new int[] { }, 27 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    return PresageInterstitialCallback.class;
                }
                break;
            }
            case 1346371759:
                if (className.equals(decryptBlocks(new int[] { }, 7 - KeyEvent.normalizeMetaState(0)).intern())) {
                    stateCounter = (stateCounterNext + 29) % 128;
                    return Presage.class;
                }
                break;
            // This case and the next return the ui package's InterstitialActivity, a different
            // class from the imported one.
            case 1871097647:
                if (className.equals(unscrambleText(22 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "", (byte)(9 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
                    stateCounterNext = (stateCounter + 31) % 128;
                    stateCounterNext = (stateCounter + 55) % 128;
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (className.equals(decryptBlocks(new int[] { }, 47 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    stateCounterNext = (stateCounter + 81) % 128;
                    stateCounterNext = (stateCounter + 55) % 128;
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (className.equals(unscrambleText(24 - TextUtils.indexOf("", '0', 0, 0), "", (byte)(103 + (ViewConfiguration.getPressedStateDuration() >> 16))).intern())) {
                    return PresageOptinVideoCallback.class;
                }
                break;
        }
        return null;
    }

    /**
     * Loads a class by name and invokes its no-argument method with a null receiver, with both
     * names built by decryptBlocks. Any Exception there, such as a missing class or method or a
     * non-String result, falls back to PresageSdk.getAdsSdkVersion(). If that throws any
     * Throwable, the method returns null.
     */
    @Override
    public final String getSdkVersion() {
        stateCounterNext = (stateCounter + 3) % 128;
        String version;
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            String className = decryptBlocks(new int[] { }, 46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            Class<?> sdkClass = Class.forName(className.intern());
            String methodName = decryptBlocks(new int[] { }, 1 + (ViewConfiguration.getPressedStateDuration() >> 16));
            version = (String)sdkClass.getMethod(methodName.intern()).invoke(null);
        } catch (Exception ignored) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored2) {
                return null;
            }
        }
        // Only the reflective path reaches this, because both fallbacks return directly.
        stateCounterNext = (stateCounter + 85) % 128;
        return version;
    }

    /**
     * Returns the text of getSdkVersion() before the first delimiter match, or null when no
     * version is available. split treats the delimiter as a regular expression, so a pattern
     * matching one dot would turn "4.1.2" into "4".
     */
    @Override
    public final String getMajorVersion() {
        stateCounter = (stateCounterNext + 121) % 128;
        if ((stateCounterNext + 121) % 2 == 0) {
            getSdkVersion();
            throw null;
        }
        String version = getSdkVersion();
        if (version != null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String delimiter = unscrambleText(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, "", (byte)(23 - View.MeasureSpec.getMode(0))).intern();
            String[] parts = version.split(delimiter);
            return parts[0];
        }
        stateCounter = (stateCounterNext + 61) % 128;
        return null;
    }

    /**
     * presageOptinVideo must be non-null, or the setter call throws NullPointerException.
     */
    public static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback optinVideoCallback) {
        int pendingCounter = stateCounterNext + 115;
        stateCounter = pendingCounter % 128;
        boolean useFallback = pendingCounter % 2 == 0;
        presageOptinVideo.setOptinVideoCallback(optinVideoCallback);
        if (useFallback) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public static Presage getPresageInstance() {
        int pendingCounter = stateCounter + 65;
        stateCounterNext = pendingCounter % 128;
        boolean useFallback = pendingCounter % 2 != 0;
        if (useFallback) {
            Presage.getInstance();
            throw null;
        }
        return Presage.getInstance();
    }

    /**
     * The later write to stateCounterNext wins, leaving stateCounter + 123 mod 128.
     */
    public static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback interstitialCallback) {
        stateCounterNext = (stateCounter + 13) % 128;
        presageInterstitial.setInterstitialCallback(interstitialCallback);
        stateCounterNext = (stateCounter + 123) % 128;
    }

    public PresageBridge(String str) {
        super(str);
    }
}
