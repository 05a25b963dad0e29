/*
 * Connects BridgeBase to an ad SDK by exposing the SDK's classes, values and internal hooks under
 * string names. getFunctionMap maps decoded names to BridgeHandler objects that read SDK data or
 * wrap SDK internals. findClass maps a class name to an SDK Class through a hash switch followed
 * by an exact string match, and each static getter forwards one SDK accessor. The inner
 * AmazonExecutor and AmazonFetchMap replace a thread pool and a manager map so that each execute
 * or put is first reported through BridgeBase.dispatch with the stored CallContext and then
 * carried out as usual. Most methods step the shared static counters flowCounter and flowState,
 * each step adding a constant modulo 128, and several branches depend on the parity of the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Final BridgeBase subclass built from a location string. The handlers it creates keep a reference
 * to the instance that built them, and its non-static inner classes can only be created through an
 * instance of it.
 */
public final class AmazonAdBridge extends BridgeBase {
    // Counters driving the opaque branch checks throughout this class.
    public static int flowCounter = 1;
    /**
     * Starts at zero while flowCounter starts at one. Every write shown here stores a non-negative
     * counter plus a positive constant, modulo 128, so both counters stay within 0 to 127. Most
     * methods read one counter and write the other.
     */
    public static int flowState;
    // Counters that the handlers of this bridge step through.
    public static int sequenceA;
    public static int sequenceB;
    /**
     * Character table read by decode. The static initializer fills all 1191 slots and decode reads
     * entry offset plus index, so every offset and length passed in must keep offset plus length
     * within 1191.
     */
    public static char[] encodedChars;
    /**
     * Mixed into each decoded char as index times this key, so the same table entry decodes
     * differently at different positions. Only the low 16 bits of the product survive the cast to
     * char.
     */
    public static long decodeKey;

    static {
        // Turns the bytes of an ISO-8859-1 encoded literal into chars by reading them as a
        // big-endian char buffer, two bytes per char, and copies the first 1191 chars into the
        // table. For example, bytes 0x01 and 0x41 become char 0x0141.
        try {
            char[] chars = new char[1191];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1191);
            encodedChars = chars;
            decodeKey = -689563212939733027L;
        } catch (Throwable undeclared) {
            // getBytes declares the checked UnsupportedEncodingException, and a static initializer
            // cannot declare it. rethrow lets the exception leave unchanged, and the JVM then
            // reports a non-Error throwable as ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }

    // Decodes a slice of the encoded character table into a string.
    public static String decode(char key, int offset, int length) {
        // DecodeState.index is a static field shared by every caller, so the whole loop holds
        // DecodeState.lock. Without the lock, two threads decoding at once would overwrite each
        // other's position and produce mixed or short strings. A length of zero returns an empty
        // string at once, and a negative length fails when the array is allocated.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the table char XOR (index times decodeKey) XOR key, cut to
                // 16 bits. At index 0 the product is zero, so the first char is just
                // encodedChars[offset] XOR key. From index 1 on, the low 16 bits of decodeKey
                // times the index also flip bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                // The incremented position is written back to the shared field because the next
                // pass of the loop reads it from there, not from the local.
                DecodeState.index = index;
            }
        }
    }

    /**
     * Builds a new map on each call. Its keys are names decoded from slices of the table and
     * interned, so equal names share one String instance. Each decode call takes a key char, an
     * offset and a length computed from platform calls, and these must land inside the 1191-char
     * table. If two slices decoded to the same name, the later put would replace the earlier
     * handler.
     */
    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        HashMap<String, BridgeHandler> factories = new HashMap<>();
        factories.put(decode((char) (29060 - TextUtils.indexOf("", '0', 0, 0)),
                753 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 10).intern(),
                new ConstantStringReader());
        // The key, offset and length are pulled into locals before the put. The ternary on the
        // timeout reduces a long to its sign, -1, 0 or 1, which is then subtracted from the base
        // length.
        char key = (char) (53551 - View.combineMeasuredStates(0, 0));
        int offset = 762 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        factories.put(decode(key, offset, 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                new DtbResponseMapReader());
        factories.put(decode((char) TextUtils.indexOf("", "", 0, 0), 785 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 18).intern(), new ApsAdNameReader());
        char threadKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Here the sign test is taken against -1 rather than 0: a thread time below -1 gives -1,
        // exactly -1 gives 0, and anything larger gives 1, which is added to the base offset.
        factories.put(decode(threadKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 802,
                23 - TextUtils.getOffsetAfter("", 0)).intern(), new DtbSizeStringReader());
        char groupKey = (char) (TextUtils.indexOf("", "", 0, 0) + 35955);
        int groupOffset = 826 - View.MeasureSpec.getSize(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        factories.put(decode(groupKey, groupOffset, 26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
                new ApsAdRawReader());
        factories.put(decode((char) (36695 - TextUtils.getOffsetBefore("", 0)),
                852 - ExpandableListView.getPackedPositionType(0L), 25 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), new DtbResponseBundleReader());
        factories.put(decode((char) (ViewConfiguration.getTapTimeout() >> 16), 877 - TextUtils.getOffsetBefore("", 0),
                ImageFormat.getBitsPerPixel(0) + 29).intern(), new DtbResponseSizesReader());
        factories.put(decode((char) (28712 - KeyEvent.getDeadChar(0, 0)), 905 - TextUtils.getTrimmedLength(""),
                36 - TextUtils.indexOf("", '0', 0)).intern(), new DtbResponseSizeStringReader());
        factories.put(decode((char) (TextUtils.getTrimmedLength("") + 8259), View.getDefaultSize(0, 0) + 942,
                16 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new ApsAdStringReader());
        factories.put(decode((char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 958,
                22 - ExpandableListView.getPackedPositionChild(0L)).intern(), new DtbResponseParamsReader());
        factories.put(decode((char) TextUtils.getOffsetAfter("", 0), 981 - View.combineMeasuredStates(0, 0),
                17 - View.resolveSize(0, 0)).intern(), new DtbSizeFlagReader());
        factories.put(decode((char) View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 998,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern(), new DtbSizeAdTypeReader());
        factories.put(decode((char) (AndroidCharacter.getMirror('0') + 42486), 1013 - Drawable.resolveOpacity(0, 0),
                20 - TextUtils.getTrimmedLength("")).intern(), new DtbResponseFormatReader());
        factories.put(decode((char) (56858 - TextUtils.lastIndexOf("", '0', 0, 0)),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1033, ImageFormat.getBitsPerPixel(0) + 23).intern(),
                new DtbResponseStringReader());
        // The anonymous handlers below need the enclosing bridge to create inner-class instances,
        // so it is captured in an effectively final local.
        AmazonAdBridge bridge = this;
        char cpuKey = (char) (53732 - AndroidCharacter.getMirror('0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Handler that takes a HashMap as its first argument and returns it wrapped in an
        // AmazonFetchMap bound to this call's context. Later puts on the wrapper are then reported
        // through dispatch. A first argument that is not a HashMap fails with ClassCastException
        // before any wrapping.
        factories.put(decode(cpuKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1054,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> arguments, CallContext context) {
                AmazonAdBridge owner = bridge;
                HashMap managers = (HashMap) arguments.get(0);
                int entry = AmazonAdBridge.flowCounter + 19;
                AmazonAdBridge.flowState = entry % 128;
                int entryParity = entry % 2;
                // The wrapper holds a copy of the entries of managers. Puts made on the original
                // map afterwards are not reported; only puts on the returned wrapper go through
                // dispatch.
                AmazonFetchMap fetchMap = owner.new AmazonFetchMap(managers, context);
                int counter = AmazonAdBridge.flowCounter;
                int step = counter + 79;
                AmazonAdBridge.flowState = step % 128;
                int stepParity = step % 2;
                int exit = counter + 119;
                AmazonAdBridge.flowState = exit % 128;
                // The wrapper is returned when flowCounter plus 119 is even. For example, a
                // counter of 1 gives 120.
                if ((exit % 2 != 0 ? 1 : 0) == 0) {
                    return fetchMap;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        });
        char maxKeyCodeKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Handler that takes a ThreadPoolExecutor as its first argument and returns an
        // AmazonExecutor built from its settings and queue. Tasks submitted through the wrapper
        // are then reported before they are queued or run.
        factories.put(decode(maxKeyCodeKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1084,
                ExpandableListView.getPackedPositionGroup(0L) + 23).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> arguments, CallContext context) {
                AmazonAdBridge owner = bridge;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) arguments.get(0);
                int entry = AmazonAdBridge.flowCounter + 79;
                AmazonAdBridge.flowState = entry % 128;
                // marker is 80 when flowCounter plus 79 is even, as with a counter of 1 giving 80,
                // and 69 when it is odd. Both branches build the same wrapper bound to this call's
                // context.
                int marker = entry % 2 != 0 ? 69 : 80;
                Objects.requireNonNull(owner);
                AmazonExecutor wrapped;
                if (marker != 80) {
                    wrapped = owner.new AmazonExecutor(executor, context);
                    int exit = AmazonAdBridge.flowCounter + 69;
                    AmazonAdBridge.flowState = exit % 128;
                    int exitParity = exit % 2;
                    try {
                        int fault = 11 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    wrapped = owner.new AmazonExecutor(executor, context);
                    int exit = AmazonAdBridge.flowCounter + 69;
                    AmazonAdBridge.flowState = exit % 128;
                    int exitParity = exit % 2;
                }
                return wrapped;
            }
        });
        // The remaining entries follow the same pattern: a decoded, interned name maps to a
        // handler or provider object created fresh on each call of getFunctionMap.
        factories.put(decode((char) (21020 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                1108 - KeyEvent.normalizeMetaState(0), 15 - View.getDefaultSize(0, 0)).intern(), new DtbResponseTextReader());
        factories.put(decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34555),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1123, Gravity.getAbsoluteGravity(0, 0) + 10)
                .intern(), new DtbFetchFactoryProvider());
        char alphaKey = (char) Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        factories.put(decode(alphaKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1132,
                13 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)).intern(),
                new ApsAdRequestProvider());
        factories.put(decode((char) ((android.os.Process.myTid() >> 22) + 19321), View.MeasureSpec.getSize(0) + 1146,
                11 - KeyEvent.keyCodeFromString("")).intern(), new ApsAdRequestLoader());
        factories.put(decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 59892),
                TextUtils.indexOf("", '0', 0, 0) + 1158, 14 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                new ApsAdReader());
        factories.put(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1171 - View.resolveSize(0, 0),
                11 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new ApsAdSecondaryReader());
        factories.put(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 13658),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1182, 8 - TextUtils.lastIndexOf("", '0', 0, 0))
                .intern(), new DtbSizeJsonReader());
        // On the way out the counters swap roles: flowCounter is set from flowState plus 77. For
        // example, a flowState of 51 leaves flowCounter at 0.
        int exit = flowState + 77;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return factories;
    }

    /**
     * Reads the version from getSdkVersion, matches the whole string against a pattern decoded
     * from the start of the table, and returns its first capture group. The result is null when
     * the string does not match. The pattern is compiled again on every call, and group(1) throws
     * IndexOutOfBoundsException if the pattern has no capture group.
     */
    @Override
    public final String getMajorVersion() {
        int entry = flowCounter + 83;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String sdkVersion = getSdkVersion();
        Matcher m = Pattern.compile(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                View.combineMeasuredStates(0, 0), 13 - KeyEvent.normalizeMetaState(0)).intern()).matcher(sdkVersion);
        // matches() needs the entire input to fit the pattern, unlike find(). The values 20 and 63
        // only encode its boolean result, and a mismatch returns null after one counter step.
        if ((m.matches() ? 20 : 63) != 20) {
            int exit = flowState + 15;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
            return null;
        }
        return m.group(1);
    }

    /**
     * Resolves a class name in two passes. The first switch picks a case by the name's hashCode
     * and confirms it with equals against a decoded name, because different strings can share a
     * hash. A confirmed name sets caseIndex and leaves the labelled block; a plain break falls out
     * of the switch onto the assignment of -1. The second switch maps caseIndex to a class
     * literal. A null className throws NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String className) {
        int state = flowState;
        // The initial 9 is the result kept by the one case that leaves the labelled block without
        // assigning an index.
        int caseIndex = 9;
        int entry = state + 9;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        int hashCode = className.hashCode();
        int seventeen = 17;
        int one = 1;
        int zero = 0;
        matched: {
            switch (hashCode) {
                case -2137858584:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The ternary yields 98 on a match and 17 otherwise, so the break is taken
                        // only when the names differ.
                        if ((className.equals(decode((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 15326),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 204, 10 - TextUtils.lastIndexOf("", '0', 0, 0))
                                .intern()) ? 98 : seventeen) != 98) {
                            break;
                        }
                        // This counter step only updates flowState; the index for this name is
                        // fixed at 8.
                        int step = flowCounter + 119;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 8;
                        break matched;
                    }
                case -2133119933:
                    if (className.equals(decode((char) (52024 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            ExpandableListView.getPackedPositionGroup(0L) + 673, TextUtils.getTrimmedLength("") + 15)
                            .intern())) {
                        caseIndex = 34;
                        break matched;
                    }
                    break;
                case -1987686071:
                    if (className.equals(decode((char) TextUtils.getOffsetAfter("", 0), 482 - TextUtils.indexOf("", "", 0, 0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 14).intern())) {
                        int step = flowState + 25;
                        flowCounter = step % 128;
                        if ((step % 2 == 0 ? 34 : 80) != 34) {
                            caseIndex = 24;
                            break matched;
                        }
                        caseIndex = 16;
                        break matched;
                    }
                    break;
                case -1885106463:
                    if (className.equals(decode((char) (TextUtils.getCapsMode("", 0, 0) + 23256),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 27,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern())) {
                        caseIndex = 1;
                        break matched;
                    }
                    break;
                case -1879113962:
                    {
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 280;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Here a match maps to 1 and a mismatch to zero, and the break runs on
                        // anything but 1.
                        if ((className.equals(decode(key, offset, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        caseIndex = 13;
                        break matched;
                    }
                case -1879025222:
                    {
                        char key = (char) View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (className.equals(decode(key,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 239,
                                KeyEvent.getDeadChar(0, 0) + 9).intern())) {
                            caseIndex = 11;
                            break matched;
                        }
                        break;
                    }
                case -1554728876:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 41548);
                        int offset = 93 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (className.equals(decode(key, offset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44).intern())) {
                            caseIndex = 4;
                            break matched;
                        }
                        break;
                    }
                case -1464660218:
                    {
                        char key = (char) (View.combineMeasuredStates(0, 0) + 49760);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The double negation resolves to a plain match: equal names make the
                        // ternary give one, which is not 0, so caseIndex becomes 20.
                        if ((!className.equals(decode(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 393,
                                30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 0 : one) != 0) {
                            caseIndex = 20;
                            break matched;
                        }
                        break;
                    }
                case -1358954558:
                    if (className.equals(decode((char) TextUtils.getTrimmedLength(""),
                            311 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        caseIndex = 15;
                        break matched;
                    }
                    break;
                case -1293925587:
                    {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 71;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decode(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22)
                                .intern())) {
                            int step = flowState + 123;
                            flowCounter = step % 128;
                            if (step % 2 == 0) {
                                caseIndex = 2;
                                break matched;
                            }
                            caseIndex = 3;
                            break matched;
                        }
                        break;
                    }
                case -1291566264:
                    {
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int offset = 741 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(decode(key, offset,
                                13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                            caseIndex = 39;
                            break matched;
                        }
                        break;
                    }
                case -1092884085:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = 151 - android.os.Process.getGidForName("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decode(key, offset, 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                                .intern())) {
                            caseIndex = 6;
                            break matched;
                        }
                        break;
                    }
                case -1090060454:
                    if (className.equals(decode((char) (34286 - Color.red(0)), TextUtils.getTrimmedLength("") + 215,
                            12 - View.combineMeasuredStates(0, 0)).intern())) {
                        // A match here leaves the block without setting caseIndex, so the initial
                        // 9 stands and the name resolves to DTBAdRequest.
                        break matched;
                    }
                    break;
                case -832298225:
                    {
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (className.equals(decode(key,
                                495 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 16).intern())) {
                            caseIndex = 25;
                            break matched;
                        }
                        break;
                    }
                case -791598050:
                    {
                        char key = (char) (7002 - Color.argb(0, 0, 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float length = PointF.length(0.0F, 0.0F);
                        if ((className.equals(decode(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 720,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11).intern()) ? 52 : 58) != 58) {
                            caseIndex = 37;
                            break matched;
                        }
                        break;
                    }
                case -723985259:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decode((char) (12147 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 340,
                                AndroidCharacter.getMirror('0') - 37).intern())) {
                            caseIndex = 17;
                            break matched;
                        }
                        break;
                    }
                case -696695160:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                37 - ExpandableListView.getPackedPositionChild(0L), 33 - Drawable.resolveOpacity(0, 0))
                                .intern())) {
                            caseIndex = 2;
                            break matched;
                        }
                        break;
                    }
                case -694845532:
                    if (className.equals(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            139 - TextUtils.indexOf("", ""), 12 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        caseIndex = 5;
                        break matched;
                    }
                    break;
                case -466918522:
                    {
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int offset = 370 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decode(key, offset,
                                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            int step = flowCounter + 53;
                            flowState = step % 128;
                            caseIndex = step % 2 != 0 ? 98 : 19;
                            break matched;
                        }
                        break;
                    }
                case -341719851:
                    {
                        char key = (char) (51926 - KeyEvent.getDeadChar(0, 0));
                        int offset = 352 - (ViewConfiguration.getTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decode(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19).intern())) {
                            caseIndex = 18;
                            break matched;
                        }
                        break;
                    }
                case -300800492:
                    {
                        char key = (char) (325 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int offset = 510 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decode(key, offset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18).intern())) {
                            int step = flowCounter + 111;
                            flowState = step % 128;
                            int stepParity = step % 2;
                            caseIndex = 26;
                            break matched;
                        }
                        break;
                    }
                case -197992833:
                    {
                        char key = (char) TextUtils.indexOf("", "", 0, 0);
                        int offset = 527 - MotionEvent.axisFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decode(key, offset,
                                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            caseIndex = 27;
                            break matched;
                        }
                        break;
                    }
                case -27446238:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 436;
                        float length = PointF.length(0.0F, 0.0F);
                        if ((className.equals(decode(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21).intern()) ? 1
                                : zero) != 1) {
                            break;
                        }
                        caseIndex = 22;
                        break matched;
                    }
                case 66052:
                    if (className.equals(decode((char) (23433 - KeyEvent.getDeadChar(0, 0)),
                            665 - KeyEvent.normalizeMetaState(0), 3 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        caseIndex = 32;
                        break matched;
                    }
                    break;
                case 63478087:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Despite the negation, this case also selects on equality. A match makes
                        // !equals false, the ternary gives zero, which differs from 1, so
                        // caseIndex becomes 33 and ApsAd is returned.
                        if ((!className.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 56777), 667 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 5).intern()) ? 1 : zero) != 1) {
                            caseIndex = 33;
                            break matched;
                        }
                        break;
                    }
                case 355568411:
                    // The ternary gives 88 on a match and 96 otherwise, so only a match skips the
                    // break.
                    if ((className.equals(decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            688 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 13).intern())
                            ? 88 : 96) != 96) {
                        caseIndex = 35;
                        break matched;
                    }
                    break;
                case 568188517:
                    if (className.equals(decode((char) (46930 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            325 - TextUtils.lastIndexOf("", '0', 0, 0), 14 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        caseIndex = 16;
                        break matched;
                    }
                    break;
                case 620798166:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                227 - View.resolveSizeAndState(0, 0, 0), 12 - TextUtils.indexOf("", '0', 0)).intern())) {
                            caseIndex = 10;
                            break matched;
                        }
                        break;
                    }
                case 788901082:
                    // 87 marks a match; any other value breaks out to the unmatched path.
                    if ((className.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), 423 - KeyEvent.getDeadChar(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13).intern()) ? 87 : 26) != 87) {
                        break;
                    }
                    caseIndex = 21;
                    break matched;
                case 1036908700:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (className.equals(decode((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                12 - ExpandableListView.getPackedPositionChild(0L), 14 - View.resolveSize(0, 0))
                                .intern())) {
                            caseIndex = 0;
                            break matched;
                        }
                        break;
                    }
                case 1251356764:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (61508 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int offset = 615 - (android.os.Process.myTid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(decode(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40)
                                .intern())) {
                            caseIndex = 30;
                            break matched;
                        }
                        break;
                    }
                case 1306698049:
                    if (className.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            Color.rgb(0, 0, 0) + 16777403, 17 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        caseIndex = 7;
                        break matched;
                    }
                    break;
                case 1328085269:
                    if (className.equals(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13897),
                            457 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 25)
                            .intern())) {
                        caseIndex = 23;
                        break matched;
                    }
                    break;
                case 1340383521:
                    if (className.equals(decode((char) (Color.rgb(0, 0, 0) + 16777216),
                            732 - View.resolveSizeAndState(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 9).intern())) {
                        int step = flowState + 119;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 38;
                        break matched;
                    }
                    break;
                case 1340427404:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 19467), TextUtils.indexOf("", "") + 656, 9 - View.MeasureSpec.getMode(0)).intern())) {
                            int step = flowState + 123;
                            flowCounter = step % 128;
                            int stepParity = step % 2;
                            caseIndex = 31;
                            break matched;
                        }
                        break;
                    }
                case 1600627740:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 62307);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (className.equals(decode(key, 701 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20).intern())) {
                            caseIndex = 36;
                            break matched;
                        }
                        break;
                    }
                case 1648408950:
                    if (className.equals(decode((char) KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 602,
                            13 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        caseIndex = 29;
                        break matched;
                    }
                    break;
                case 1713728997:
                    {
                        char key = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decode(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 550,
                                52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            caseIndex = 28;
                            break matched;
                        }
                        break;
                    }
                case 2019413793:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (className.equals(decode((char) (54054
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                249 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 32).intern())) {
                            caseIndex = 12;
                            break matched;
                        }
                        break;
                    }
                case 2144664800:
                    // 96 marks a match and sets index 14. A mismatch gives 82 and breaks out to
                    // the unmatched path.
                    if ((className.equals(decode((char) (ViewConfiguration.getEdgeSlop() >> 16), 289 - Color.red(0),
                            22 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()) ? 96 : 82) != 96) {
                        break;
                    }
                    caseIndex = 14;
                    break matched;
                default:
                    break;
            }
            // Reached only through a plain break from the switch, that is, for an unknown hash or
            // for a hash whose name check failed. Such names end in the default case and return
            // null.
            caseIndex = -1;
        }
        // Several indexes share a class, so more than one name can resolve to the same class. For
        // example, indexes 1 and 2 both give DTBActivity, and indexes 27 and 28 both give
        // ApsInterstitialActivity.
        switch (caseIndex) {
            case 0:
                {
                    Class<AdRegistration> type = AdRegistration.class;
                    int step = flowCounter + 81;
                    flowState = step % 128;
                    // Index 0 returns AdRegistration when flowCounter plus 81 is even. For
                    // example, a counter of 47 gives 128.
                    if (step % 2 == 0) {
                        return type;
                    }
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                {
                    Class<DTBAdActivity> type = DTBAdActivity.class;
                    int step = flowState + 7;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return type;
                }
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // The bridge's own wrapper classes can be resolved by name as well, in the same
                // way as the SDK classes.
                return AmazonFetchMap.class;
            case 26:
                return AmazonExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    /**
     * The location string is handed to BridgeBase unchanged; no other state is set here.
     */
    public AmazonAdBridge(String bridgeLocation) {
        super(bridgeLocation);
    }

    /**
     * Returns the rendering Bundle of a DTB response as the SDK hands it back. The SDK call
     * happens before the parity test, so the response is queried on every path. The Bundle is
     * returned when flowCounter plus 23 is even. A null response throws NullPointerException.
     */
    public static Bundle getRenderingBundle(DTBAdResponse dtbAdResponse) {
        int entry = flowCounter + 23;
        flowState = entry % 128;
        int marker = entry % 2 != 0 ? 93 : 46;
        Bundle renderingBundle = dtbAdResponse.getRenderingBundle();
        if (marker == 93) {
            try {
                int fault = 78 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return renderingBundle;
    }

    /**
     * Returns the shared fetch factory from DTBFetchFactory.getInstance. It takes no argument, so
     * unlike the other getters it cannot fail on a null input. Both counter steps read flowState
     * and write flowCounter, so the second write replaces the first.
     */
    public static DTBFetchFactory getFetchFactory() {
        int entry = flowState + 27;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int exit = flowState + 39;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return instance;
    }

    /**
     * Returns the slot UUID of an ApsAd when flowState plus 105 is odd; a flowState of 0 gives
     * 105. flowState was itself just set from flowCounter plus 89.
     */
    public static String getApsSlotUuid(ApsAd ad) {
        int entry = flowCounter + 89;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String slotUuid = ad.getSlotUuid();
        int exit = flowState + 105;
        flowCounter = exit % 128;
        if ((exit % 2 == 0 ? 36 : 24) != 36) {
            return slotUuid;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the rendering HashMap of a response. The raw HashMap from the SDK is returned under
     * the generic signature by unchecked conversion, so key and value types are not checked here.
     * It is returned when flowState plus 33 is odd.
     */
    public static HashMap<String, Object> getRenderingMap(DTBAdResponse dtbAdResponse) {
        int entry = flowCounter + 115;
        flowState = entry % 128;
        int entryParity = entry % 2;
        HashMap renderingMap = dtbAdResponse.getRenderingMap();
        int exit = flowState + 33;
        flowCounter = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return renderingMap;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the default custom parameters for video ad requests from a response, as a raw Map
     * converted to Map<String, String> without checks. It is returned when flowCounter plus 27 is
     * even; a counter of 1 gives 28.
     */
    public static Map<String, String> getVideoCustomParams(DTBAdResponse dtbAdResponse) {
        int entry = flowCounter + 33;
        flowState = entry % 128;
        int marker = entry % 2 != 0 ? 1 : 0;
        Map customParams = dtbAdResponse.getDefaultVideoAdsRequestCustomParams();
        if (marker != 0) {
            try {
                int fault = 51 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exit = flowCounter + 27;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 37 : 79) != 37) {
            return customParams;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the DTBAdView backing an ApsAd when flowCounter plus 61 is even. Only flowState is
     * written in between, so a counter of 3 gives 64 and returns the view.
     */
    public static DTBAdView getAdView(ApsAd ad) {
        int entry = flowCounter + 87;
        flowState = entry % 128;
        int entryParity = entry % 2;
        DTBAdView adView = ad.getAdView();
        int exit = flowCounter + 61;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 15 : 93) != 15) {
            return adView;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the format of an ApsAd. Each step reads one counter and writes the other: flowState
     * to flowCounter on entry, then flowCounter back to flowState on exit.
     */
    public static ApsAdFormat getApsAdFormat(ApsAd ad) {
        int entry = flowState + 71;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        int exit = flowCounter + 103;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return apsAdFormat;
    }

    /**
     * Reads the application key registered with AdRegistration, a static SDK call that needs no ad
     * object. Both counter writes go to flowCounter from an unchanged flowState, so only flowState
     * plus 107, modulo 128, remains.
     */
    public static String getAppKey() {
        int entry = flowState + 59;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        String appKey = AdRegistration.getAppKey();
        int exit = flowState + 107;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return appKey;
    }

    /**
     * Returns the ApsAdRequest that loaded an ApsAd. The 37/56 ternary sends even entry values,
     * flowCounter plus 33, to the path that returns the loader; a counter of 31 gives 64.
     */
    public static ApsAdRequest getAdLoader(ApsAd ad) {
        int entry = flowCounter + 33;
        flowState = entry % 128;
        if ((entry % 2 != 0 ? 37 : 56) == 56) {
            ApsAdRequest adLoader = ad.getAdLoader();
            int exit = flowState + 113;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
            return adLoader;
        }
        ad.getAdLoader();
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the DTBAdSize list of a response from getDTBAds. A raw List is returned under the
     * generic type, with no check on its elements.
     */
    public static List<DTBAdSize> getDtbAds(DTBAdResponse dtbAdResponse) {
        int entry = flowState + 33;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        List dtbAds = dtbAdResponse.getDTBAds();
        int exit = flowCounter + 43;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return dtbAds;
    }

    /**
     * Returns the request object of an ApsAd when flowCounter plus 61 is even. flowCounter is not
     * written between the two steps, so both steps start from the same value.
     */
    public static ApsAdRequest getApsAdRequest(ApsAd ad) {
        int entry = flowCounter + 43;
        flowState = entry % 128;
        int entryParity = entry % 2;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int exit = flowCounter + 61;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 45 : 88) == 88) {
            return apsAdRequest;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the bid id of a response. Both counter writes read flowState and store into
     * flowCounter, so the exit step sets the final value.
     */
    public static String getBidId(DTBAdResponse dtbAdResponse) {
        int entry = flowState + 67;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        String bidId = dtbAdResponse.getBidId();
        int exit = flowState + 33;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return bidId;
    }

    /**
     * Returns the bid info string of an ApsAd when flowState plus 109 is odd. For example, a
     * flowState of 0 gives 109 and selects 57.
     */
    public static String getBidInfo(ApsAd ad) {
        int entry = flowState + 7;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        String bidInfo = ad.getBidInfo();
        int exit = flowState + 109;
        flowCounter = exit % 128;
        if ((exit % 2 == 0 ? 99 : 57) == 57) {
            return bidInfo;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the AdType of a size entry through getDTBAdType. A null size entry throws
     * NullPointerException before the exit step.
     */
    public static AdType getAdType(DTBAdSize dtbAdSize) {
        int entry = flowState + 105;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        AdType dtbAdType = dtbAdSize.getDTBAdType();
        int exit = flowCounter + 39;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return dtbAdType;
    }

    /**
     * Returns the impression URL of a response. marker 94 marks an odd entry value, flowState plus
     * 89, and on that path the URL is returned after the exit step.
     */
    public static String getImpressionUrl(DTBAdResponse dtbAdResponse) {
        int entry = flowState + 89;
        flowCounter = entry % 128;
        int marker = entry % 2 == 0 ? 73 : 94;
        String impressionUrl = dtbAdResponse.getImpressionUrl();
        if (marker != 94) {
            try {
                int fault = 80 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exit = flowCounter + 69;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return impressionUrl;
    }

    /**
     * Returns the publisher settings JSONObject of a size entry when flowState plus 79 is odd,
     * which sets marker to 0.
     */
    public static JSONObject getPubSettings(DTBAdSize dtbAdSize) {
        int entry = flowState + 79;
        flowCounter = entry % 128;
        int marker = entry % 2 == 0 ? 1 : 0;
        JSONObject pubSettings = dtbAdSize.getPubSettings();
        if (marker != 0) {
            try {
                int fault = 88 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return pubSettings;
    }

    /**
     * Returns the price point string of an ApsAd. Both steps read flowCounter and write flowState,
     * so only the exit value is kept.
     */
    public static String getPricePoint(ApsAd ad) {
        int entry = flowCounter + 21;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String pricePoint = ad.getPricePoint();
        int exit = flowCounter + 89;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return pricePoint;
    }

    /**
     * Returns whether a size entry is an interstitial when flowCounter plus 123 is even; a counter
     * of 5 gives 128.
     */
    public static boolean isInterstitialAd(DTBAdSize dtbAdSize) {
        int entry = flowState + 41;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        boolean interstitialAd = dtbAdSize.isInterstitialAd();
        int exit = flowCounter + 123;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 1) {
            return interstitialAd;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the creative id of a response when flowState plus 51 is odd. flowState was set from
     * flowCounter plus 11 just before.
     */
    public static String getCrid(DTBAdResponse dtbAdResponse) {
        int entry = flowCounter + 11;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String crid = dtbAdResponse.getCrid();
        int exit = flowState + 51;
        flowCounter = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return crid;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the slot UUID of a DTBAdSize, where getApsSlotUuid reads the same kind of id from an
     * ApsAd. Both steps write flowCounter from flowState.
     */
    public static String getDtbSlotUuid(DTBAdSize dtbAdSize) {
        int entry = flowState + 39;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        String slotUUID = dtbAdSize.getSlotUUID();
        int exit = flowState + 33;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return slotUUID;
    }

    /**
     * Returns the price points a response holds for one size entry. flowCounter is not written in
     * this method, so the entry test (counter plus 5) and the exit test (counter plus 111) are
     * both even exactly when the counter is odd. A counter of 1 gives 6 and 112 and returns the
     * value. The local one is the value compared against on the exit test.
     */
    public static String getPricePoints(DTBAdResponse dtbAdResponse, DTBAdSize dtbAdSize) {
        int entry = flowCounter + 5;
        flowState = entry % 128;
        int entryParity = entry % 2;
        int one = 1;
        if ((entryParity != 0 ? 1 : 0) == 0) {
            String pricePoints = dtbAdResponse.getPricePoints(dtbAdSize);
            int exit = flowCounter + 111;
            flowState = exit % 128;
            if ((exit % 2 != 0 ? 0 : one) != 0) {
                return pricePoints;
            }
            try {
                int fault = 22 / 0;
                return pricePoints;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        dtbAdResponse.getPricePoints(dtbAdSize);
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the SDK version string from AdRegistration.getVersion. getMajorVersion parses this
     * value.
     */
    @Override
    public final String getSdkVersion() {
        int entry = flowState + 71;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        String version = AdRegistration.getVersion();
        int exit = flowState + 43;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return version;
    }

    /**
     * Throws its argument as the inferred type T, which the compiler treats as unchecked at call
     * sites, so checked exceptions pass through methods that do not declare them. The
     * RuntimeException return type only lets callers write throw rethrow(e); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Thread pool built from another pool's settings. Its execute reports each task through
     * BridgeBase.dispatch before queuing it. It keeps its own static counters, separate from the
     * outer class's, and its own table for decoding the event name.
     */
    public final class AmazonExecutor extends ThreadPoolExecutor implements Interceptor {
        public static int flowCounter = 1;
        public static int flowState;
        public static char[] encodedChars = {};
        /**
         * Enclosing bridge, copied from the implicit outer reference so that execute can call
         * dispatch on it as a BridgeBase.
         */
        public AmazonAdBridge outer;
        /**
         * Context of the handler call that created this wrapper; it is passed with every
         * dispatched task.
         */
        public CallContext callContext;

        public AmazonExecutor(ThreadPoolExecutor executor, CallContext context) {
            // Copies core size, maximum size and keep-alive from the given pool, and uses the same
            // work queue object, so both pools draw from one queue. Keep-alive passes through
            // milliseconds, so 1500 microseconds becomes 1 ms. Thread factory and rejection
            // handler are not copied, so this pool uses the ThreadPoolExecutor defaults.
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.outer = AmazonAdBridge.this;
            this.callContext = context;
        }

        /**
         * Reports a task, then submits it. The event name is decoded from the byte array in
         * reverse order, and dispatch receives this executor, the call context, the interned name
         * and the task. Only after dispatch returns does super.execute queue or start the task. If
         * dispatch throws, the task is never submitted and the exception leaves through rethrow.
         */
        @Override
        public void execute(Runnable command) {
            try {
                int entry = flowCounter + 35;
                flowState = entry % 128;
                int entryParity = entry % 2;
                BridgeBase bridge = outer;
                CallContext context = callContext;
                int offset = View.getDefaultSize(0, 0) + 127;
                // ISO-8859-1 maps each char of the literal to exactly one byte, so the array has
                // one entry per literal char.
                byte[] bytes = ""
                        .getBytes("ISO-8859-1");
                String name;
                // The loop keeps its position in static ReverseDecodeState fields that
                // AmazonFetchMap shares, so it holds ReverseDecodeState.lock for the whole loop.
                synchronized (ReverseDecodeState.lock) {
                    char[] table = encodedChars;
                    // The assignment sets the shared length and sizes the output in one step, so
                    // the loop bound always equals the array length.
                    char[] chars = new char[ReverseDecodeState.length = bytes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        int position = ReverseDecodeState.index;
                        int last = ReverseDecodeState.length - 1;
                        int current = ReverseDecodeState.index;
                        // Chars come out in reverse byte order: with three bytes, position 0 reads
                        // bytes[2] and position 2 reads bytes[0]. Each byte value plus the offset
                        // picks a table entry, so a byte value of 0 reads entry 127, and 220 is
                        // subtracted from that entry to give the char.
                        chars[position] = (char) (table[bytes[last - current] + offset] - 220);
                        ReverseDecodeState.index = current + 1;
                    }
                    name = new String(chars);
                }
                // dispatch runs before super.execute, so the observer sees each task before any
                // worker thread can run it.
                bridge.dispatch(this, context, name.intern(), command);
                // super.execute applies the pool's usual rules: it starts a core thread, queues
                // the task, or rejects it with RejectedExecutionException under the default
                // handler.
                super.execute(command);
                int exit = flowState + 103;
                flowCounter = exit % 128;
                if ((exit % 2 == 0 ? 50 : 21) == 21) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } catch (Throwable undeclared) {
                // execute overrides a method without a throws clause, so the checked exception
                // that getBytes declares can only leave through rethrow.
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns this executor itself as the intercepted value when flowState plus 109 is odd and
         * the next step, that value plus 101 modulo 128, is even. A flowState of 0 gives 109 and
         * then 82, so this executor is returned.
         */
        @Override
        public final Object getValue() {
            int state = flowState;
            int entry = state + 33;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            int step = state + 109;
            int reduced = step % 128;
            flowCounter = reduced;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                reduced += 101;
                flowState = reduced % 128;
                if ((reduced % 2 != 0 ? 92 : 5) != 92) {
                    return this;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Same unchecked rethrow as the outer helper, kept as a private instance method of the
         * inner class for execute's catch block.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * HashMap of fetch managers whose put reports each key and manager through BridgeBase.dispatch
     * before storing them, and whose getValue returns the map itself. Its counters and decode
     * table are statics of this class, separate from those of the outer class.
     */
    public final class AmazonFetchMap extends HashMap implements Interceptor {
        public static int flowCounter = 1;
        public static int flowState;
        public static char[] encodedChars = {};
        public AmazonAdBridge outer;
        public CallContext callContext;

        public AmazonFetchMap(HashMap<String, DTBFetchManager> managerMap, CallContext context) {
            // HashMap's copy constructor copies the existing entries, so later changes to
            // managerMap do not show up in this map.
            super(managerMap);
            this.outer = AmazonAdBridge.this;
            this.callContext = context;
        }

        /**
         * Typed insert behind put. It decodes the event name, dispatches this map, the context,
         * the name, the key and the manager, then stores the pair with HashMap.put. It returns the
         * manager previously held under key, or null if there was none. Because dispatch runs
         * first, an observer sees a manager before it is visible in the map, and a dispatch
         * failure leaves the map unchanged.
         */
        public final DTBFetchManager putManager(String key, DTBFetchManager manager) {
            try {
                int entry = flowCounter + 77;
                flowState = entry % 128;
                int entryParity = entry % 2;
                BridgeBase bridge = outer;
                CallContext context = callContext;
                // Unlike the executor's decoder, this one subtracts 216 and reads this class's own
                // encodedChars, so identical bytes need not decode to the same name in the two
                // classes.
                int offset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte[] bytes = ""
                        .getBytes("ISO-8859-1");
                String name;
                synchronized (ReverseDecodeState.lock) {
                    char[] table = encodedChars;
                    char[] chars = new char[ReverseDecodeState.length = bytes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        int position = ReverseDecodeState.index;
                        int last = ReverseDecodeState.length - 1;
                        int current = ReverseDecodeState.index;
                        chars[position] = (char) (table[bytes[last - current] + offset] - 216);
                        ReverseDecodeState.index = current + 1;
                    }
                    name = new String(chars);
                }
                bridge.dispatch(this, context, name.intern(), key, manager);
                // super.put is HashMap's own insert. Calling this.put here instead would route
                // back into putManager without end.
                DTBFetchManager putRes = (DTBFetchManager) super.put(key, manager);
                int exit = flowState + 99;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
                return putRes;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns this map, typed as a map of managers, when flowState plus 25 is odd; a flowState
         * of 0 gives 25.
         */
        public final HashMap<String, DTBFetchManager> getManagers() {
            int entry = flowState + 25;
            flowCounter = entry % 128;
            if ((entry % 2 == 0 ? 18 : 32) == 32) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Every put on this map goes through putManager, including puts from code that holds it as
         * a plain HashMap. A key that is not a String or a value that is not a DTBFetchManager
         * fails with ClassCastException before any dispatch. The previous value is returned when
         * flowCounter plus 115 is even, with flowCounter as putManager left it.
         */
        @Override
        public Object put(Object key, Object newValue) {
            int entry = flowCounter + 67;
            flowState = entry % 128;
            int entryParity = entry % 2;
            DTBFetchManager manager = putManager((String) key, (DTBFetchManager) newValue);
            int exit = flowCounter + 115;
            flowState = exit % 128;
            if ((exit % 2 != 0 ? 1 : 0) != 1) {
                return manager;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Calls getManagers for its counter step, then returns this map itself when flowCounter
         * plus 107 is even. The interceptor hands back the live map, so puts made through it are
         * still reported.
         */
        @Override
        public final Object getValue() {
            int entry = flowCounter + 107;
            flowState = entry % 128;
            int marker = entry % 2 != 0 ? 1 : 0;
            getManagers();
            if (marker != 1) {
                int exit = flowCounter + 47;
                flowState = exit % 128;
                int exitParity = exit % 2;
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Unchecked rethrow used by putManager, so the checked exception from getBytes leaves
         * without a throws clause.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
