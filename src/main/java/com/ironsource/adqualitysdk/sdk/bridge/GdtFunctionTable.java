/*
 * Connects the bridge to the GDT ad SDK: getFunctionMap registers six handler objects under
 * decoded string keys, and findClass turns a decoded lookup key into a GDT SDK class or null. The
 * handlers call back into the static accessors here, which read the ad manager, app ID, extra
 * info, reward type, reward extensions and interstitial extensions from GDT objects. Every key
 * comes from decodeText or decodeLabel, each of which runs under its own lock. Two public static
 * counters, sequence and lastSequence, are shared by these methods and the handlers; each step
 * adds a constant to one, stores the sum modulo 128 in the other, and branches on its parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.Map;

/**
 * GDT function table. Registers handlers for GDT SDK calls and resolves GDT SDK classes by lookup key.
 *
 */
public final class GdtFunctionTable extends BridgeBase {
    /**
     * Instantiates a new Gdt function table.
     *
     */
    public GdtFunctionTable(String className) {
        super(className);
    }

    // Step counters advanced by the control-flow checks throughout this bridge.
    public static int sequence;
    /**
     * Starts at 1 while sequence starts at 0. Each update stores a non-negative sum modulo 128, so
     * both stay within 0 to 127 as long as nothing assigns them a negative value.
     */
    public static int lastSequence = 1;

    /**
     * Decodes an obfuscated string with the long-key cipher.
     *
     */
    public static String decodeText(String strToDecrypt, int dynamicKey) {
        char[] baseByte = strToDecrypt.toCharArray();
        // LongKeyDecoder keeps its loop position in the static index and keyIndex fields, so the
        // whole decode runs under its lock to stop concurrent calls from overwriting them.
        synchronized (LongKeyDecoder.LOCK) {
            // First pass: decodeChars builds a buffer from the fixed long key and the caller's
            // dynamicKey, and the buffer's first four chars then serve as a repeating key.
            char[] decryptedStr = LongKeyDecoder.decodeChars(6926385153147482502L, baseByte, dynamicKey);
            for (LongKeyDecoder.index = 4; LongKeyDecoder.index < decryptedStr.length; LongKeyDecoder.index++) {
                LongKeyDecoder.keyIndex = LongKeyDecoder.index - 4;
                // Each char from position 4 on is XORed with one of the four leading chars, which
                // this loop never changes, and with (index - 4) times the long constant. The char
                // cast keeps the low 16 bits of the long result. At index 6, keyIndex is 2, so
                // char 6 is mixed with char 2 and with twice the constant.
                decryptedStr[LongKeyDecoder.index] = (char) (decryptedStr[LongKeyDecoder.index] ^ decryptedStr[LongKeyDecoder.index % 4] ^
                        LongKeyDecoder.keyIndex * 6926385153147482502L);
            }
            // The four key chars are dropped, so the buffer must hold at least four chars; a
            // shorter buffer makes the count negative and the String constructor throws.
            return new String(decryptedStr, 4, decryptedStr.length - 4);
        }
    }

    /**
     * Decodes an obfuscated string with the position-keyed XOR cipher.
     *
     */
    public static String decodeLabel(String string, int index) {
        char[] charArr = string.toCharArray();
        // XorCipherState holds key and index in static fields, so they are only touched while its
        // lock is held.
        synchronized (XorCipherState.LOCK) {
            XorCipherState.key = index;
            char[] charArr2 = new char[charArr.length];
            for (XorCipherState.index = 0; XorCipherState.index < charArr.length; ++XorCipherState.index) {
                // Because * binds tighter than ^, each char is XORed with key times its position
                // and then with the long constant. key * index is an int product that wraps on
                // overflow before it is widened, and the char cast keeps the low 16 bits. With key
                // 3, position 2 is mixed with 6, while position 0 gets only the constant.
                charArr2[XorCipherState.index] = (char) (charArr[XorCipherState.index] ^ XorCipherState.key *
                        XorCipherState.index ^ 0x5bc08f4b48ddc14bL);
            }
            // The output always has exactly as many chars as the input.
            String stringL = new String(charArr2);
            return stringL;
        }

    }


    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        // A new map is built on every call, so separate callers never share handler instances.
        Map<String, BridgeHandler> handlers = new HashMap<>();
        // Each key is the decoded result of a string and an integer formed from an Android
        // framework call plus or minus a constant. The key is interned before it is used.
        final String managerKey = decodeText("", View.resolveSizeAndState(0, 0, 0)).intern();
        // HashMap.put replaces the value for an equal key, so if two decodes gave the same key,
        // only the later handler would remain.
        handlers.put(managerKey, new AdManagerFunction());
        final String appIdKey = decodeLabel("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 55399).intern();
        handlers.put(appIdKey, new AppIdFunction());
        final String extraInfoKey = decodeLabel("", 7753 - Gravity.getAbsoluteGravity(0, 0)).intern();
        handlers.put(extraInfoKey, new ExtraInfoFunction());
        final String rewardAdTypeKey = decodeLabel("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 8053).intern();
        handlers.put(rewardAdTypeKey, new RewardAdTypeFunction());
        final String rewardExtKey = decodeLabel("", 44371 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        handlers.put(rewardExtKey, new RewardExtFunction());
        final String interstitialExtKey = decodeLabel("", 40939 - View.MeasureSpec.getMode(0)).intern();
        handlers.put(interstitialExtKey, new InterstitialExtFunction());
        // The counter update runs after all six puts, and its parity does not change what is
        // returned.
        int step = sequence + 99;
        lastSequence = step % 128;
        int parity = step % 2;
        return handlers;
    }



    /**
     * Returns the GDT ad manager.
     *
     * @return The IGDTAdManager
     */
    public static IGDTAdManager getGdtAdManager() {
        int step = sequence + 47;
        lastSequence = step % 128;
        // The char ternary only tests parity. An odd step yields (char) 24 and reaches the plain
        // return, while an even step yields '/' and takes the other branch. With sequence 0 the
        // step is 47, so lastSequence becomes 47 and the manager is returned.
        if ((step % 2 == 0 ? '/' : (char) 24) != 24) {
            GDTAdSdk.getGDTAdManger();
            throw null;
        }
        return GDTAdSdk.getGDTAdManger();
    }


    /**
     * Returns the app ID of the given status.
     *
     */
    public static String getAppId(APPStatus appStatus) {
        // Reads lastSequence and writes sequence, the reverse of the calling handler, so the two
        // counters chain from one call to the next.
        int step = lastSequence + 29;
        sequence = step % 128;
        int parity = step % 2;
        String appId = appStatus.getAPPID();
        int nextStep = lastSequence + 69;
        sequence = nextStep % 128;
        // Both branches return the app ID read before the check. From lastSequence 93, sequence
        // goes to 122 and then to (93 + 69) % 128 = 34, and the even step 162 reaches the final
        // return.
        if (nextStep % 2 != 0) {
            int trap = 10 / 0;
            return appId;
        }
        return appId;
    }

    /**
     * Returns the extra info of a LiteAbstractAD.
     *
     */
    public static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int step = lastSequence + 85;
        sequence = step % 128;
        // Only an even step reads the map and returns it. From lastSequence 123 the step is 208,
        // so sequence becomes 80 and lastSequence becomes (80 + 43) % 128 = 123; that odd value
        // reaches the last return.
        if (step % 2 == 0) {
            Map extraInfo = liteAbstractAD.getExtraInfo();
            int nextStep = sequence + 43;
            lastSequence = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 53 / 0;
                return extraInfo;
            }
            return extraInfo;
        }
        liteAbstractAD.getExtraInfo();
        throw null;
    }


    /**
     * Returns the extensions of a reward video ad.
     *
     */
    public static Map<String, String> getRewardAdExts(RewardVideoAD rewardVideoAD) {
        int step = sequence + 49;
        lastSequence = step % 128;
        // The map is returned on an odd step; for example, sequence 26 gives step 75 and
        // lastSequence 75.
        if (step % 2 == 0) {
            rewardVideoAD.getExts();
            throw null;
        }
        return rewardVideoAD.getExts();
    }

    /**
     * Returns the reward ad type of a reward video ad.
     *
     */
    public static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int step = lastSequence + 69;
        sequence = step % 128;
        // The type is returned from the even path. From lastSequence 41 the step is 110, and
        // lastSequence then becomes (110 + 125) % 128 = 107, which is odd and reaches the second
        // return.
        if (step % 2 == 0) {
            int rewardAdType = rewardVideoAD.getRewardAdType();
            int nextStep = sequence + 125;
            lastSequence = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 85 / 0;
                return rewardAdType;
            }
            return rewardAdType;
        }
        rewardVideoAD.getRewardAdType();
        throw null;
    }


    /**
     * Returns the extensions of an interstitial ad.
     *
     */
    public static Map getInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int step = lastSequence + 7;
        sequence = step % 128;
        // The extension map is returned on an even step. From lastSequence 1 the step is 8, so
        // sequence becomes 8, and then lastSequence becomes (8 + 117) % 128 = 125.
        if (step % 2 == 0) {
            Map ext = unifiedInterstitialAD.getExt();
            int nextStep = sequence + 117;
            lastSequence = nextStep % 128;
            int parity = nextStep % 2;
            return ext;
        }
        unifiedInterstitialAD.getExt();
        throw null;
    }


    /**
     * Returns the GDT SDK integration version.
     *
     */
    @Override
    public final String getSdkVersion() {
        int step = lastSequence + 69;
        sequence = step % 128;
        // An even step yields (char) 20 and returns the integration version directly; an odd step
        // yields ' ' and takes the lower path.
        if ((step % 2 != 0 ? ' ' : (char) 20) == 20) {
            return SDKStatus.getIntegrationSDKVersion();
        }
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int trap = 71 / 0;
        return integrationSDKVersion;
    }

    /**
     * Resolves a GDT SDK class from its lookup key; returns null when the key is unknown.
     *
     */
    @Override
    public final Class findClass(String baseClassName) {
        // A null name throws NullPointerException here, before any key is decoded.
        int hashCode = baseClassName.hashCode();
        // Index used when a matching lookup does not set its own.
        int classIndex = 11;
        // First stage: the hash selects at most one candidate key, which is then decoded and
        // compared with equals, so a name that only shares the hash gets -1, as does any unknown
        // hash. The second switch turns the index into a class.
        switch (hashCode) {
            case -1950656211:
                if (baseClassName.equals(decodeLabel("", 64763 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -1537668511:
                if (baseClassName.equals(decodeLabel("", 61091 - AndroidCharacter.getMirror('0')).intern())) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case -1192770783:
                if (baseClassName.equals(decodeText("", Color.argb(0, 0, 0, 0)).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case -1125491209: {
                // The decode key is 1 minus the sign of the uptime: a positive uptime gives 0, and
                // an uptime of 0 gives 1.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (baseClassName.equals(decodeText("", 1 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))).intern())) {
                    classIndex = 25;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1040623465:
                if ((!baseClassName.equals(decodeText("", -1 - TextUtils.lastIndexOf("", '0')).intern()) ? (char) 0 : (char) 1) != 0) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -839956733:
                if ((baseClassName.equals(decodeLabel("", Color.red(0) + 64709).intern()) ? '2' : '4') != '4') {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case -570955421:
                if (baseClassName.equals(decodeText("", -1 - ExpandableListView.getPackedPositionChild(0)).intern())) {
                    // A match here also advances lastSequence, but that does not alter the chosen
                    // index.
                    int step = sequence + 19;
                    lastSequence = step % 128;
                    int parity = step % 2;
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -427681737:
                if (baseClassName.equals(decodeLabel("", 27336 - TextUtils.indexOf("", '0')).intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case -358530385:
                if (baseClassName.equals(decodeText("", TextUtils.getOffsetAfter("", 0)).intern())) {
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -311779863: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The key is the sign of the scroll friction minus 1, so a positive friction gives
                // 0. The char ternary is only an equality test: a match yields '&', which differs
                // from 'L'.
                if ((baseClassName.equals(decodeText("", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1).intern()) ? '&' : 'L') != 'L') {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -301299368: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (baseClassName.equals(decodeText("", complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)).intern())) {
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -287046183:
                // Unlike the other cases, a match here leaves classIndex at its starting value 11,
                // which the second switch maps to RewardvideoPortraitADActivity; only a mismatch
                // sets -1.
                if ((baseClassName.equals(decodeText("", Color.alpha(0)).intern()) ? ';' : '-') != ';') {
                    classIndex = -1;
                }
                break;
            case -207731435:
                // A match yields '2' and selects index 8; a mismatch yields 30, which is not '2'.
                if ((baseClassName.equals(decodeText("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern()) ? '2' : 30) != '2') {
                    classIndex = -1;
                    break;
                } else {
                    classIndex = 8;
                    break;
                }
            case 2003474:
                if (baseClassName.equals(decodeLabel("", (KeyEvent.getMaxKeyCode() >> 16) + 37307).intern())) {
                    int step = lastSequence + 123;
                    sequence = step % 128;
                    // The index depends on the counter. From lastSequence 0 the step is 123, which
                    // is odd and gives 71; that index has no case below, so the lookup returns
                    // null. An even step gives 23, which maps to ACTD.
                    classIndex = step % 2 != 0 ? 71 : 23;
                    break;
                }
                classIndex = -1;
                break;
            case 167349330:
                if (baseClassName.equals(decodeLabel("", 43711 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    int step = sequence + 11;
                    lastSequence = step % 128;
                    int parity = step % 2;
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case 555831221:
                if (baseClassName.equals(decodeLabel("", 36161 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            case 796884557:
                if (baseClassName.equals(decodeLabel("", 28278 + TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case 814717722:
                if (baseClassName.equals(decodeLabel("", 25523 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    int step = sequence + 47;
                    lastSequence = step % 128;
                    int parity = step % 2;
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case 937653587:
                if (baseClassName.equals(decodeText("", TextUtils.indexOf("", '0') + 1).intern())) {
                    classIndex = 21;
                    break;
                }
                classIndex = -1;
                break;
            case 1265986405:
                if ((baseClassName.equals(decodeLabel("", 47040 - MotionEvent.axisFromString("")).intern()) ? 1 : 0) != 1) {
                    classIndex = -1;
                    break;
                } else {
                    classIndex = 6;
                    break;
                }
            case 1305853839:
                if ((baseClassName.equals(decodeLabel("", 26017 - View.combineMeasuredStates(0, 0)).intern()) ? '`' : 'N') != '`') {
                    classIndex = -1;
                    break;
                } else {
                    classIndex = 15;
                    break;
                }
            case 1336889139:
                if (baseClassName.equals(decodeLabel("", TextUtils.getCapsMode("", 0, 0) + 29383).intern())) {
                    int step = sequence + 65;
                    lastSequence = step % 128;
                    // Parity picks the class here too: an even step gives index 9,
                    // RewardvideoLandscapeADActivity, and an odd step gives 24, LiteAbstractAD.
                    // With sequence 0 the step is 65, so the index is 24.
                    classIndex = step % 2 == 0 ? 9 : 24;
                    break;
                } else {
                    classIndex = -1;
                    break;
                }
            case 1773421109: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (baseClassName.equals(decodeLabel("", 19531 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1874129984:
                if ((baseClassName.equals(decodeLabel("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43049).intern()) ? 'Z' : '#') != 'Z') {
                    classIndex = -1;
                    break;
                } else {
                    classIndex = 0;
                    break;
                }
            case 1958130193:
                if (baseClassName.equals(decodeLabel("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37397).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 2111488863:
                if ((baseClassName.equals(decodeText("", ViewConfiguration.getFadingEdgeLength() >> 16).intern()) ? 'R' : '/') != 'R') {
                    classIndex = -1;
                    break;
                } else {
                    classIndex = 4;
                    break;
                }
            default:
                classIndex = -1;
                break;
        }
        // Indices 1 to 12 come in pairs that map to the same activity class, so two different keys
        // can resolve to one class; index 0 and indices 13 to 25 each map to their own class.
        switch (classIndex) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19: {
                Class<UnifiedBannerADListener> unifiedBannerADListenerClass = UnifiedBannerADListener.class;
                // Resolving this listener also advances lastSequence; an odd step, such as 29 from
                // sequence 0, takes the direct return.
                int step = sequence + 29;
                lastSequence = step % 128;
                if (step % 2 == 0) {
                    int trap = 64 / 0;
                    return unifiedBannerADListenerClass;
                }
                return unifiedBannerADListenerClass;
            }
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            // Reached for -1 and for any other unlisted index, such as 71, and returns null.
            default:
                return null;
        }
    }
}
