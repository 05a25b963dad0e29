/*
 * Resolves string keys coming from a bridge layer to classes of the ad SDK, and supplies handlers
 * that call into those classes. getFunctionMap registers three handler objects under keys built by
 * the two string routines. findClass turns a key into a Class in two stages: a hash switch picks
 * an index, then an index switch picks the class. getSdkVersion reads the SDK version directly and
 * falls back to ServiceHub's cache. The two public static counters are shared with the handler
 * classes in this package, which read and rewrite them modulo 128 around each call they make.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreative;
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat;
import tv.superawesome.lib.samodelspace.saad.SADetails;
import tv.superawesome.lib.samodelspace.saad.SAMedia;
import tv.superawesome.lib.samodelspace.saad.SAResponse;
import tv.superawesome.lib.samodelspace.vastad.SAVASTAd;
import tv.superawesome.lib.samodelspace.vastad.SAVASTMedia;
import tv.superawesome.lib.sawebplayer.SAWebPlayer;
import tv.superawesome.lib.sawebplayer.SAWebView;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVersion;
import tv.superawesome.sdk.publisher.SAVideoActivity;
import tv.superawesome.sdk.publisher.SAVideoAd;
import tv.superawesome.sdk.publisher.SAVideoClick;
import tv.superawesome.sdk.publisher.managed.AdViewJavaScriptBridge;
import tv.superawesome.sdk.publisher.managed.SACustomWebView;
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity;
import tv.superawesome.sdk.publisher.managed.SAManagedAdView;
import tv.superawesome.sdk.publisher.video.AdVideoPlayerControllerView;
import tv.superawesome.sdk.publisher.videoPlayer.IVideoPlayer;
import tv.superawesome.sdk.publisher.videoPlayer.IVideoPlayerController;
import tv.superawesome.sdk.publisher.videoPlayer.IVideoPlayerControllerView;
import tv.superawesome.sdk.publisher.videoPlayer.VideoPlayerActivity;
import tv.superawesome.sdk.publisher.videoPlayer.VideoPlayerController;

/**
 * Supplies the BridgeBase overrides used here: a map of named handlers, a version string, and a
 * key-to-class lookup.
 */
public final class AdClassResolver extends BridgeBase {
	    // Rolling counters that drive the branch checks below
	    public static int sequenceCount;
	    /**
	     * Each update adds a constant to one counter and stores the result modulo 128 in the
	     * other, so both stay in 0..127 while they start non-negative. For example, sequenceIndex
	     * 1 plus 125 in getSdkVersion stores 126 in sequenceCount.
	     */
	    public static int sequenceIndex = 1;

	    /**
	     * Decodes text two characters at a time, running each pair through 16 rounds of shift, add
	     * and XOR mixing with fixed constants. The returned string keeps only the first key
	     * decoded characters, so key must not exceed the text length. The cursor is the static
	     * DecodeKeys.index, so the result depends on holding DecodeKeys.lock for the whole loop.
	     */
	    public static String decryptText(String text, int key) {
        char[] chars = text.toCharArray();
        // The cursor lives in a static field shared by every caller; without the lock, two threads
        // decoding at once would move each other's position and mix up output pairs.
        synchronized(DecodeKeys.lock) {
            char[] result = new char[chars.length];
            // Resetting the shared cursor is required because a previous call leaves it at the end
            // of its own input.
            DecodeKeys.index = 0;
            char[] block = new char[2];

            while(true) {
                int position = DecodeKeys.index;
                if (position >= chars.length) {
                    // key bounds the output length: an 8-character input with key 5 returns the
                    // first 5 decoded characters, and a key above the decoded length makes the
                    // String constructor throw StringIndexOutOfBoundsException.
                    return new String(result, 0, key);
                }

                block[0] = chars[position];
                // Reads position + 1, so the input must have even length; an odd length throws
                // ArrayIndexOutOfBoundsException on its last character.
                block[1] = chars[DecodeKeys.index + 1];
                int sum = 58224;
                int rounds = 16;

                // Each round first updates the second character from the first, then updates the
                // first from the new second, then lowers sum by 40503. The compound assignments
                // narrow back to char, so all arithmetic wraps modulo 65536.
                do {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 23108 ^ (block[0] >>> 5) + 37045;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 36330 ^ (block[1] >>> 5) + 11744;
                    sum -= 40503;
                } while(--rounds > 0);

                position = DecodeKeys.index;
                result[position] = block[0];
                result[position + 1] = block[1];
                // The cursor moves on by one pair. It is re-read from the static field rather than
                // from the local copy, so it only stays correct while the lock is held.
                DecodeKeys.index = position + 2;
            }
        }
    }

	    /**
	     * Decodes encoded with a multiply-with-carry stream keyed by text, key1 and key2. text
	     * supplies a four-slot state whose first slot is XORed with key2, and key1 is added to
	     * carry slot 2. Each output character is the input character XORed with the newest state
	     * value and 8071. All shared progress sits in StringCipherState, guarded by its lock.
	     */
	    public static String decryptTextKeyed(String text, int key1, char key2, String encoded) {
        char[] data = encoded.toCharArray();
        char[] keyChars = text.toCharArray();
        char[] carryChars = "".toCharArray();
        synchronized(StringCipherState.lock) {
            // Working on clones keeps the arrays built from the arguments unchanged, so each call
            // starts from the same key material.
            char[] state = keyChars.clone();
            char[] carry = carryChars.clone();
            state[0] ^= key2;
            carry[2] += (char) key1;
            // The output has exactly as many characters as encoded; text only sets up the state
            // and must have at least four characters because slots up to index 3 are read.
            int length = data.length;
            char[] result = new char[length];

            StringCipherState.index = 0;
            while (StringCipherState.index < length) {
                int position = StringCipherState.index;
                // The slots rotate with position. At position 5, the step reads state[1] and
                // carry[3] and writes slot 0. At position 0, it reads state[0] and carry[2] and
                // writes slot 3.
                int carryIndex = (position + 2) % 4;
                int stateIndex = (position + 3) % 4;
                // The new state value is the low part of state times 32718 plus carry, taken
                // modulo 65535. It is also kept in StringCipherState.last.
                char next = StringCipherState.last = (char)((state[position % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char)((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = next;
                position = StringCipherState.index;
                // state[stateIndex] was just set to next, so each character is decoded as data XOR
                // next XOR 8071.
                result[position] = (char)(data[position] ^ state[stateIndex] ^ 8071);
                StringCipherState.index = position + 1;
            }

            return new String(result);
        }
    }

    /**
     * The name is passed unchanged to BridgeBase, which keeps whatever it needs from it.
     */
    public AdClassResolver(String name) {
        super(name);
    }

    @Override
    public Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        Map<String, BridgeBase.BridgeHandler> factories = new HashMap<>();

        factories.put(decryptText("", 13 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new AdJsonProvider());
        factories.put(decryptText("", 18 - (android.os.Process.myPid() >> 22)).intern(), new InterfaceProvider());
        factories.put(decryptTextKeyed("", 832355022 - (View.MeasureSpec.getSize(0)), (char) (25954 - (ExpandableListView.getPackedPositionGroup(0L))),"").intern(), new BannerListenerSetter());
        // Advances the shared counter pair. The map is built before this step, so the counter
        // update does not affect its contents.
        int next = sequenceCount + 105;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factories;
    }

    @Override
    public String getSdkVersion() {
        int next = sequenceIndex + 125;
        sequenceCount = next % 128;
        // Catching Throwable instead of Exception also covers linkage errors, such as
        // NoClassDefFoundError when the SDK class cannot be loaded.
        try {
            if (next % 2 != 0) {
                SAVersion.getSDKVersionNumber();
                throw null;
            }
            return SAVersion.getSDKVersionNumber();
        }catch (Throwable ignore){
            // Fall back to the value looked up through the service hub
            return ServiceHub.getInstance().getCache().get(
                    SAVersion.class, decryptTextKeyed("", Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern());
        }
    }

    /**
     * Maps an encoded type key to the matching ad SDK class.
     *
     * @param type key naming the wanted class
     * @return the matching class, or null when the key is unknown
     */
    @Override
    public Class findClass(String type){
        // 25 is the index used when the -1292741795 case matches, because that case leaves the
        // block without assigning. It maps to SAVASTAd.
        int index = 25;
        // A confirmed match leaves this labeled block with its index already set. A hash with no
        // case, or a hash hit whose string differs, falls out of the switch to the -1 assignment,
        // which the second switch maps to null.
        match: {
            // hashCode only narrows the candidates; each case still compares the full string
            // because different strings can share a hash. A null type throws NullPointerException
            // here.
            switch (type.hashCode()) {
                case -1959951430:
                    if (type.equals(decryptText("", TextUtils.indexOf("", "", 0, 0) + 27).intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case -1855458488:
                    if (type.equals(decryptText("", android.os.Process.getGidForName("") + 35).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case -1788589794:
                    if (decryptTextKeyed("", ViewConfiguration.getTouchSlop() >> 8,
                            (char) (Long.signum(SystemClock.elapsedRealtime()) - 1), "").intern().equals(type)) {
                        index = 21;
                        break match;
                    }
                    break;
                case -1718372116:
                    if (type.equals(decryptText("", KeyEvent.keyCodeFromString("") + 7).intern())) {
                        // The counter update inside a matched case changes shared state only; the
                        // index chosen is still the fixed 35.
                        int next = sequenceIndex + 35;
                        sequenceCount = next % 128;
                        index = 35;
                        break match;
                    }
                    break;
                case -1711491530:
                    if (type.equals(decryptText("", 6 - MotionEvent.axisFromString("")).intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                case -1305374924:
                    if (decryptTextKeyed("", -1827505007 - KeyEvent.getDeadChar(0, 0),
                            (char) (Long.signum(SystemClock.elapsedRealtime()) + 18979), "").intern().equals(type)) {
                        index = 19;
                        break match;
                    }
                    break;
                case -1292741795:
                    if (type.equals(decryptText("", 8 - KeyEvent.normalizeMetaState(0)).intern())) {
                        // No assignment here on purpose: breaking out keeps the initial 25.
                        break match;
                    }
                    break;
                case -1246480821: {
                    // Both values are read before the comparison, and the float is reduced to -1,
                    // 0 or 1 by the nested ternary, just as with the other float signs below.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (decryptTextKeyed("",
                            -1975500868 - Long.signum(zoomControlsTimeout),
                            (char) (7327 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            "").intern().equals(type)) {
                        index = 13;
                        break match;
                    }
                    break;
                }
                case -983382056: {
                    float minVolume = AudioTrack.getMinVolume();
                    // The ternary converts the minimum volume float into -1, 0 or 1 before the
                    // constant is added. For example, a value of 0.0F adds nothing to 943576349.
                    if (decryptTextKeyed("",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 943576349,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16), "").intern().equals(type)) {
                        int next = sequenceIndex + 31;
                        sequenceCount = next % 128;
                        index = 15;
                        break match;
                    }
                    break;
                }
                case -926853969:
                    if (type.equals(decryptText("", 11 - Long.signum(SystemClock.elapsedRealtime())).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case -877887884:
                    if (type.equals(decryptText("", 26 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case -844831949:
                    if (decryptTextKeyed("", ViewConfiguration.getMinimumFlingVelocity() >> 16,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), "").intern().equals(type)) {
                        index = 8;
                        break match;
                    }
                    break;
                case -499959157:
                    if (type.equals(decryptText("", (KeyEvent.getMaxKeyCode() >> 16) + 11).intern())) {
                        index = 33;
                        break match;
                    }
                    break;
                case -279114759:
                    if (decryptTextKeyed("", 1005674319 - Color.blue(0),
                            (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), "").intern().equals(type)) {
                        index = 14;
                        break match;
                    }
                    break;
                case -258874416: {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0.0F, 0.0F) is reduced to a sign in the same way.
                    // getMirror('0') minus 48 subtracts the code of '0' from whatever mirror
                    // character is returned.
                    if (decryptTextKeyed("",
                            -1037785175 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (char) (AndroidCharacter.getMirror('0') - 48), "").intern().equals(type)) {
                        index = 3;
                        break match;
                    }
                    break;
                }
                case 2537233:
                    if (decryptTextKeyed("", ExpandableListView.getPackedPositionType(0L),
                            (char) (View.combineMeasuredStates(0, 0) + 53596), "").intern().equals(type)) {
                        index = 27;
                        break match;
                    }
                    break;
                case 102107741: {
                    int threadBits = android.os.Process.myTid() >> 22;
                    // The thread id shifted right by 22 and the sign of PointF.length provide the
                    // two key arguments for this comparison.
                    float length = PointF.length(0.0F, 0.0F);
                    if (decryptTextKeyed("", threadBits,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33985), "").intern().equals(type)) {
                        index = 4;
                        break match;
                    }
                    break;
                }
                case 347965699:
                    if (type.equals(decryptText("", ExpandableListView.getPackedPositionChild(0L) + 31).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case 511814123:
                    if (type.equals(decryptText("", 9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        int next = sequenceIndex + 119;
                        sequenceCount = next % 128;
                        index = 23;
                        break match;
                    }
                    break;
                case 562364207:
                    if (type.equals(decryptText("", 23 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern())) {
                        int next = sequenceIndex + 25;
                        sequenceCount = next % 128;
                        index = 11;
                        break match;
                    }
                    break;
                case 690451442:
                    if (type.equals(decryptText("", 29 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        int next = sequenceIndex + 75;
                        sequenceCount = next % 128;
                        index = 22;
                        break match;
                    }
                    break;
                case 816054202:
                    if (type.equals(decryptText("", (ViewConfiguration.getTapTimeout() >> 16) + 15).intern())) {
                        int next = sequenceCount + 5;
                        sequenceIndex = next % 128;
                        // The index depends on the parity of the updated counter. With
                        // sequenceCount 0, next is 5, which is odd, so index 20 (SACustomWebView)
                        // is chosen. With an even next, index 43 is chosen, which the second
                        // switch does not list, so it returns null.
                        index = next % 2 == 0 ? 43 : 20;
                        break match;
                    }
                    break;
                case 846064660:
                    if (decryptTextKeyed("",
                            -1536863963 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "").intern().equals(type)) {
                        index = 30;
                        break match;
                    }
                    break;
                case 912139882:
                    if (type.equals(decryptText("", (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern())) {
                        int next = sequenceIndex + 125;
                        sequenceCount = next % 128;
                        // With sequenceIndex 1, next is 126, which is even, so index 26
                        // (SAVASTMedia) is chosen. An odd next gives 67, which falls to the
                        // default and returns null.
                        index = next % 2 != 0 ? 67 : 26;
                        break match;
                    }
                    break;
                case 947295484:
                    if (decryptTextKeyed("",
                            -1216439189 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (57015 - Color.blue(0)), "").intern().equals(type)) {
                        index = 6;
                        break match;
                    }
                    break;
                case 1067523235:
                    if (decryptTextKeyed("", 2044553066 - TextUtils.indexOf("", '0'),
                            (char) (33990 - Drawable.resolveOpacity(0, 0)), "").intern().equals(type)) {
                        index = 18;
                        break match;
                    }
                    break;
                case 1179812605:
                    if (type.equals(decryptText("", 46 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        int next = sequenceCount + 37;
                        sequenceIndex = next % 128;
                        index = 5;
                        break match;
                    }
                    break;
                case 1233891357:
                    if (decryptTextKeyed("", ViewConfiguration.getLongPressTimeout() >> 16,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), "").intern().equals(type)) {
                        index = 28;
                        break match;
                    }
                    break;
                case 1635726011:
                    if (decryptTextKeyed("", TextUtils.getTrimmedLength(""),
                            (char) (Long.signum(SystemClock.elapsedRealtime()) - 1), "").intern().equals(type)) {
                        int next = sequenceCount + 113;
                        sequenceIndex = next % 128;
                        index = 2;
                        break match;
                    }
                    break;
                case 1852615901:
                    if (decryptTextKeyed("",
                            Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                            (char) Color.blue(0), "").intern().equals(type)) {
                        index = 34;
                        break match;
                    }
                    break;
                case 1864912441:
                    if (decryptTextKeyed("",
                            -336556807 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 8854), "").intern().equals(type)) {
                        index = 17;
                        break match;
                    }
                    break;
                case 1888267954:
                    if (decryptTextKeyed("", View.MeasureSpec.getMode(0),
                            (char) (Long.signum(SystemClock.elapsedRealtime()) + 10141), "").intern().equals(type)) {
                        index = 7;
                        break match;
                    }
                    break;
                case 1968274797:
                    if (decryptTextKeyed("", ExpandableListView.getPackedPositionType(0L),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern().equals(type)) {
                        index = 0;
                        break match;
                    }
                    break;
                case 1976248583:
                    if (decryptTextKeyed("", Color.blue(0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern().equals(type)) {
                        index = 1;
                        break match;
                    }
                    break;
                case 2044807796:
                    if (decryptTextKeyed("",
                            1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19768), "").intern().equals(type)) {
                        index = 29;
                        break match;
                    }
                    break;
                case 2057982119: {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume is reduced to its sign and added to 11 to form the
                    // length argument.
                    if (type.equals(decryptText("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11).intern())) {
                        index = 24;
                        break match;
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached only when no case confirmed a match; -1 is not a listed index, so the result
            // is null.
            index = -1;
        }
        // Some pairs of indices share a class (4 and 5, 6 and 7, 13 and 14, 18 and 19), so two
        // different keys can resolve to the same class.
        switch (index) {
            case 0:
                return AwesomeAds.class;
            case 1:
                return IVideoPlayer.Listener.class;
            case 2:
                return SAVideoClick.class;
            case 3:
                return SAVideoAd.class;
            case 4:
            case 5:
                return SAInterstitialAd.class;
            case 6:
            case 7:
                return SAVideoActivity.class;
            case 8:
                return IVideoPlayer.class;
            case 9:
                return IVideoPlayerControllerView.class;
            case 10:
                return IVideoPlayerControllerView.Listener.class;
            case 11:
                return IVideoPlayerController.class;
            case 12:
                return IVideoPlayerController.Listener.class;
            case 13:
            case 14:
                return VideoPlayerActivity.class;
            case 15:
                return VideoPlayerController.class;
            case 16:
                return AdVideoPlayerControllerView.class;
            case 17:
                return SAManagedAdView.class;
            case 18:
            case 19:
                return SAManagedAdActivity.class;
            case 20:
                return SACustomWebView.class;
            case 21:
                return AdViewJavaScriptBridge.class;
            case 22: {
                Class listenerClass = AdViewJavaScriptBridge.Listener.class;
                int next = sequenceIndex + 107;
                sequenceCount = next % 128;
                if (next % 2 == 0) {
                    return listenerClass;
                }
                throw null;
            }
            case 23:
                return SAWebView.class;
            case 24:
                return SAWebPlayer.class;
            case 25:
                return SAVASTAd.class;
            case 26:
                return SAVASTMedia.class;
            case 27:
                return SAAd.class;
            case 28:
                return SACreative.class;
            case 29:
                return SACreativeFormat.class;
            case 30:
                return SADetails.class;
            case 31:
                return SAMedia.class;
            case 32:
                return SAResponse.class;
            case 33:
                return SAInterface.class;
            case 34:
                return SABannerAd.class;
            case 35:
                return SAEvent.class;
            // Unknown keys, and the unlisted indices 43 and 67, all end here.
            default:
                return null;
        }
    }

    /**
     * Returns whatever listener SAVideoAd currently holds statically. The counter updates around
     * the call do not change the result.
     */
    public static SAInterface getVideoListener() {
        int next = sequenceIndex + 93;
        sequenceCount = next % 128;
        SAInterface listener = SAVideoAd.getListener();
        int after = sequenceIndex + 87;
        sequenceCount = after % 128;
        return listener;
    }

    /**
     * The JSON comes entirely from ad.writeToJson(); a null ad throws NullPointerException before
     * any counter check can matter.
     */
    public static JSONObject adToJson(SAAd ad) {
        int next = sequenceIndex + 99;
        sequenceCount = next % 128;
        boolean odd = next % 2 != 0;
        JSONObject writeToJson = ad.writeToJson();
        if (odd) {
            int failure = 51 / 0;
        }
        return writeToJson;
    }

    /**
     * Installs adInterface as the banner's listener through the ad's own setter. Any earlier
     * listener on that banner is then governed by SABannerAd's setter.
     */
    public static void setBannerListener(SABannerAd ad, SAInterface adInterface) {
        int next = sequenceIndex + 115;
        sequenceCount = next % 128;
        ad.setListener(adInterface);
        int after = sequenceIndex + 53;
        sequenceCount = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

}
