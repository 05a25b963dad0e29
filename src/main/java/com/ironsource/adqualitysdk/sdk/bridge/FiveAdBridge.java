/*
 * Adapts the Five ad SDK to the bridge layer: getFunctionMap returns a table from decoded name
 * strings to this package's handler objects, findClass turns decoded class names into Five SDK
 * Class objects, and static helpers forward single calls to FiveAd, FiveAdInterface, FiveAdConfig
 * and FiveAdCustomLayout. Each handler casts its arguments and calls one of those helpers. The
 * public static counters opIndex and nextOpIndex are shared by all of them: each update stores,
 * modulo 128, one counter plus an odd constant into the other, and many methods branch on the
 * parity of that sum, returning on one side and throwing on the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.Map;

public final class FiveAdBridge extends BridgeBase {

    /**
     * opIndex starts odd and nextOpIndex even, and every write here sets one to the other plus an
     * odd constant modulo 128, so opIndex stays odd and nextOpIndex even; with those parities
     * every parity check here takes its returning branch. Adding an even constant, writing a
     * counter from itself, or assigning either field elsewhere would flip parities and lead calls
     * into the throwing branches.
     */
    public static int nextOpIndex;
    public static int opIndex = 1;

    public FiveAdBridge(String sdkVersion) {
        super(sdkVersion);
    }

    /**
     * Builds a new HashMap on every call with eleven put calls, each key an interned string
     * decoded from a seed that folds in an Android framework call, each value a fresh handler.
     */
    @Override
    public final Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        Map<String, BridgeBase.BridgeHandler> handlers = new HashMap<>();
        handlers.put(
                (decodeStringXor("", TextUtils.lastIndexOf("", '0', 0) + 55662)).intern(),
                new AppIdHandler());
        handlers.put(
                (decodeStringXor("", 52889 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(),
                new SlotIdHandler());
        handlers.put(
                (decodeStringXor("", 5413 - TextUtils.indexOf("", "", 0, 0))).intern(),
                new TagHandler());
        handlers.put(
                (decodeStringCipher("", Color.green(0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14766), "")).intern(),
                new CreativeTypeHandler());
        int touchSlopKey = (ViewConfiguration.getTouchSlop() >> 8) - 1928732843;
        float length = PointF.length(0.0f, 0.0f);
        handlers.put(
                (decodeStringCipher("", touchSlopKey, (char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 461), "")).intern(),
                new AdParameterHandler());
        handlers.put(
                (decodeStringCipher("", -1 - MotionEvent.axisFromString(""), (char) (10355 - View.getDefaultSize(0, 0)), "")).intern(),
                new GetListenerHandler());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(
                (decodeStringXor("", 13094 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern(),
                new ListenerHandler());
        handlers.put(
                (decodeStringCipher("", ViewConfiguration.getTapTimeout() >> 16, (char) (View.getDefaultSize(0, 0) + 46817), "")).intern(),
                new SingletonHandler());
        handlers.put(
                (decodeStringXor("", KeyEvent.getDeadChar(0, 0) + 33503)).intern(),
                new AdvertiserNameHandler());
        handlers.put(
                (decodeStringXor("", 45190 - (byte) KeyEvent.getModifierMetaStateMask())).intern(),
                new LoadListenerHandler());
        handlers.put(
                (decodeStringXor("", 57709 - (View.MeasureSpec.makeMeasureSpec(0, 0) ^ 0))).intern(),
                new ViewEventListenerHandler());
        // Returns the map only when opIndex + 33 is even, otherwise throws NullPointerException;
        // with opIndex at its initial 1, 1 + 33 = 34 is even and nextOpIndex becomes 34.
        int i = opIndex + 33;
        nextOpIndex = i % 128;
        if ((i % 2 != 0 ? 'K' : '?') != '?') {
            throw null;
        }
        return handlers;
    }

    /**
     * Returns FiveAd.getSdkSemanticVersion() when nextOpIndex + 35 is odd; the second check then
     * always passes, since opIndex was just set to that odd sum and odd + 3 is even. Example:
     * nextOpIndex 0 gives 35, opIndex 35, and 35 + 3 = 38, so the version is returned and
     * nextOpIndex becomes 38.
     */
    @Override
    public final String getSdkVersion() {
        int i = nextOpIndex + 35;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 65 : 27) != 65) {
            String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
            int i2 = opIndex + 3;
            nextOpIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 63 : 89) != 63) {
                return sdkSemanticVersion;
            }
            throw null;
        }
        FiveAd.getSdkSemanticVersion();
        throw null;
    }

    /**
     * Resolves a class name in two passes: a switch on hashCode() picks a branch, equals against a
     * decoded name confirms it so a colliding hash falls back to -1, and a second switch maps the
     * index to a Five SDK class. Unknown names, and any index with no case, return null; a null
     * className throws at hashCode().
     */
    @Override
    public final Class findClass(String className) {
        // 12 survives only through the -962125644 branch, which assigns nothing on a match, so
        // that name resolves to FiveAdViewEventListener.
        int classIndex = 12;
        switch (className.hashCode()) {
            case -1836618638: {
                int flingShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals((decodeStringCipher("", flingShift, (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), "")).intern())) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1782131271: {
                int measuredStates = View.combineMeasuredStates(0, 0);
                float complexValue = TypedValue.complexToFloat(0);
                if (className.equals((decodeStringCipher("", measuredStates, (char) ((complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 6176), "")).intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -962125644:
                if (className.equals((decodeStringCipher("", 1559809543 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getTapTimeout() >> 16), "")).intern())) {
                    int i = opIndex + 55;
                    nextOpIndex = i % 128;
                    int i2 = i % 2;
                    break;
                }
                classIndex = -1;
                break;
            case -939888073:
                if (className.equals((decodeStringCipher("", View.resolveSize(0, 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "")).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case -853874964:
                if (className.equals((decodeStringXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 25633)).intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -735613671:
                if (className.equals((decodeStringXor("", 57601 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            case -624329424:
                if (className.equals((decodeStringCipher("", TextUtils.indexOf("", '0') + 1, (char) (42927 - TextUtils.indexOf("", '0', 0, 0)), "")).intern())) {
                    int i = opIndex + 97;
                    nextOpIndex = i % 128;
                    int i2 = i % 2;
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -295916403:
                if (className.equals((decodeStringXor("", 27239 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                    int i = nextOpIndex + 77;
                    opIndex = i % 128;
                    int i2 = i % 2;
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case -189625759: {
                float length = PointF.length(0.0f, 0.0f);
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals((decodeStringCipher("", length > 0.0f ? 1 : length == 0.0f ? 0 : -1, (char) (47218 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), "")).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -6611420:
                if (className.equals((decodeStringCipher("", 1879708817 - MotionEvent.axisFromString(""), (char) (11861 - (ViewConfiguration.getScrollBarSize() >> 8)), "")).intern())) {
                    int i = nextOpIndex + 93;
                    opIndex = i % 128;
                    int i2 = i % 2;
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case 636996201:
                if (className.equals((decodeStringXor("", Color.argb(0, 0, 0, 0) + 24329)).intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case 890103511:
                if (className.equals((decodeStringXor("", (ViewConfiguration.getScrollBarSize() >> 8) + 55439)).intern())) {
                    int i = nextOpIndex + 121;
                    opIndex = i % 128;
                    int i2 = i % 2;
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            case 1252059573:
                if (!className.equals((decodeStringCipher("", 2097695388 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47903), "")).intern())) {
                    classIndex = -1;
                    break;
                }
                // The only case whose index depends on the counters: an even opIndex + 21 picks 9
                // (FiveAdVideoReward), an odd one picks 78, which has no case below and yields
                // null; with opIndex odd, 9 is chosen.
                int i = opIndex + 21;
                nextOpIndex = i % 128;
                if (i % 2 != 0) {
                    classIndex = 78;
                    break;
                }
                classIndex = 9;
                break;
            case 1508614908:
                if (className.equals((decodeStringCipher("", 2061087421 - View.MeasureSpec.getSize(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0), "")).intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case 1835584239:
                if (className.equals((decodeStringXor("", 53923 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1942443945:
                if (className.equals((decodeStringCipher("", ExpandableListView.getPackedPositionType(0L), (char) ExpandableListView.getPackedPositionGroup(0L), "")).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case 2104624789:
                if (className.equals((decodeStringXor("", 36541 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern())) {
                    int i15 = opIndex + 89;
                    nextOpIndex = i15 % 128;
                    int i16 = i15 % 2;
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        // Indices 3 and 4 both return FiveAdCustomLayout and 13 and 14 both return AdActivity, so
        // two different names resolve to each of those classes.
        switch (classIndex) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string: the first argument seeds the key state, the last holds the data.
    public static String decodeStringCipher(String str, int i, char c, String str2) {
        char[] charArray = str2.toCharArray();
        char[] charArray2 = str.toCharArray();
        char[] charArray3 = "".toCharArray();
        // The lock covers the whole loop because CipherState.index and CipherState.lastValue are
        // static, so unlocked concurrent callers would overwrite each other's position.
        synchronized (CipherState.LOCK) {
            // Working copies, so the key updates below leave the input arrays untouched.
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray3.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            // Whenever str2 is not empty, cArr is read at positions up to 3, so str then needs at
            // least four chars.
            while (CipherState.index < length) {
                int i2 = (CipherState.index + 2) % 4;
                int i3 = (CipherState.index + 3) % 4;
                // next is the low part (modulo 65535) of cArr2[i2] + cArr[index % 4] * 0x7fce; the
                // carry written to cArr2[i3] is the quotient by 65535 of a sum over cArr[i3],
                // taken before that slot is replaced by next.
                char next = CipherState.lastValue = (char) ((cArr2[i2] + (cArr[CipherState.index % 4] * '\u7fce')) % 65535);
                cArr2[i3] = (char) ((cArr2[i2] + (cArr[i3] * '\u7fce')) / 65535);
                cArr[i3] = next;
                // Each output char is the data char XORed with the key just stored and a fixed
                // constant, so the output has the same length as str2.
                cArr3[CipherState.index] = (char) ((charArray[CipherState.index] ^ cArr[i3]) ^ 31916);
                CipherState.index++;
            }
            return new String(cArr3);
        }
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    public static String decodeStringXor(String str, int i) {
        char[] charArray = str.toCharArray();
        // Locked because key and index are static fields of XorKeyState shared by every caller.
        synchronized (XorKeyState.LOCK) {
            XorKeyState.key = i;
            char[] cArr = new char[charArray.length];
            XorKeyState.index = 0;
            while (XorKeyState.index < charArray.length) {
                // The long constant widens the XOR to long and the char cast keeps the low 16
                // bits; the key term grows with position, e.g. key 3 at index 4 contributes 12.
                cArr[XorKeyState.index] = (char) ((XorKeyState.key * XorKeyState.index) ^ charArray[XorKeyState.index] ^ 0x8a755b0504e2682aL);
                XorKeyState.index++;
            }
            return new String(cArr);
        }
    }

    /**
     * Returns getFiveAdTag() with no branch on the counters; a null fiveAdInterface throws
     * NullPointerException at that call.
     */
    public static String getTag(FiveAdInterface fiveAdInterface) {
        int i = nextOpIndex + 87;
        opIndex = i % 128;
        int i2 = i % 2;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        int i3 = opIndex + 47;
        nextOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return fiveAdTag;
    }

    /**
     * Returns FiveAd.getSingleton() when opIndex + 99 is even, otherwise calls it and throws
     * NullPointerException; with opIndex odd the sum is even, e.g. 1 + 99 = 100, leaving
     * nextOpIndex at 100.
     */
    public static FiveAd getSingleton() {
        int i = opIndex + 99;
        nextOpIndex = i % 128;
        if ((i % 2 != 0 ? '2' : 20) == 20) {
            return FiveAd.getSingleton();
        }
        FiveAd.getSingleton();
        throw null;
    }

    /**
     * No branch on the counters: it returns getListener() directly, and the second update
     * overwrites nextOpIndex with opIndex + 19 modulo 128, replacing the first.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = opIndex + 105;
        nextOpIndex = i % 128;
        int i2 = i % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i3 = opIndex + 19;
        nextOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Both updates read opIndex and write nextOpIndex, so only the second one remains: with
     * opIndex 1, nextOpIndex ends at 54.
     */
    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = opIndex + 1;
        nextOpIndex = i % 128;
        int i2 = i % 2;
        String slotId = fiveAdInterface.getSlotId();
        int i3 = opIndex + 53;
        nextOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return slotId;
    }

    /**
     * Returns getAdParameter() when nextOpIndex + 71 is odd, which holds while nextOpIndex is
     * even; an even sum calls the getter and throws NullPointerException.
     */
    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = nextOpIndex + 71;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            String adParameter = fiveAdInterface.getAdParameter();
            int i2 = nextOpIndex + 105;
            opIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 26 : 24) != 24) {
                int i3 = 40 / 0;
                return adParameter;
            }
            return adParameter;
        }
        fiveAdInterface.getAdParameter();
        throw null;
    }

    /**
     * Needs opIndex + 95 to be even; nextOpIndex then receives that even sum, so nextOpIndex + 33
     * is odd and the second check always passes. Example: opIndex 1 gives 96, nextOpIndex 96, 96 +
     * 33 = 129, opIndex becomes 1, and the type is returned.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = opIndex + 95;
        nextOpIndex = i % 128;
        if ((i % 2 != 0 ? 96 : 79) != 96) {
            CreativeType creativeType = fiveAdInterface.getCreativeType();
            int i2 = nextOpIndex + 33;
            opIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return creativeType;
            }
            throw null;
        }
        fiveAdInterface.getCreativeType();
        throw null;
    }

    /**
     * The listener is set before the check, so it stays attached even when the method throws; it
     * returns normally when opIndex + 7 is even, that is when nextOpIndex + 31 was odd, as with
     * nextOpIndex even.
     */
    public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = nextOpIndex + 31;
        opIndex = i % 128;
        int i2 = i % 2;
        fiveAdInterface.setListener(fiveAdListener);
        int i3 = opIndex + 7;
        nextOpIndex = i3 % 128;
        if ((i3 % 2 != 0 ? '[' : 'E') == 'E') {
            return;
        }
        throw null;
    }

    /**
     * Reads the public appId field directly; z is true when opIndex + 65 is even, as when opIndex
     * is odd, and only then is the value returned, else NullPointerException.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        int i = opIndex + 65;
        nextOpIndex = i % 128;
        boolean z = false;
        if ((i % 2 != 0 ? 'X' : 'U') != 'X') {
            z = true;
        }
        String str = fiveAdConfig.appId;
        if (z) {
            int i2 = opIndex + 125;
            nextOpIndex = i2 % 128;
            int i3 = i2 % 2;
            return str;
        }
        throw null;
    }

    /**
     * Registers the listener first, then returns if nextOpIndex + 117 was odd (i2 of 81), else
     * throws; only opIndex is written.
     */
    public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = nextOpIndex + 117;
        opIndex = i % 128;
        int i2 = i % 2 == 0 ? 57 : 81;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (i2 == 81) {
            return;
        }
        throw null;
    }

    /**
     * Sets the load listener first; it returns normally when opIndex + 119 is even, which holds
     * while opIndex is odd.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = opIndex + 115;
        nextOpIndex = i % 128;
        int i2 = i % 2;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        int i3 = opIndex + 119;
        nextOpIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 63 : 24) != 63) {
            return;
        }
        int i4 = 22 / 0;
    }

    /**
     * Returns the name when nextOpIndex + 123 is odd, as when nextOpIndex is even; an even sum
     * calls the getter and throws NullPointerException.
     */
    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = nextOpIndex + 123;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 'L' : '-') != 'L') {
            return fiveAdCustomLayout.getAdvertiserName();
        }
        fiveAdCustomLayout.getAdvertiserName();
        throw null;
    }
}
