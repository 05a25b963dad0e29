/*
 * Decides which views get a WebViewInspector, driven by a TrackingConfig parsed from JSON.
 * trackActivityView loads the configured target class the first time it runs and skips views whose
 * activity is excluded. It then posts a ViewScanTask to a worker; that task fills trackedViews and
 * calls trackViews, which runs trackView on each collected view. trackView filters views by
 * package prefix and by the host, then either reports the view directly (clickable mode) or finds
 * the WebViews under it and attaches a configured inspector to each. The weak owners map records
 * handled views, so each view is set up once and entries go away with the views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.bridge.LayoutChangeListener;
import app.bridge.LayoutListenerBinder;
import app.bridge.WebViewEventForwarder;
import app.bridge.WebViewInspector;

import org.json.JSONObject;

/********
    This class is used to find WebViews, or views from the configured packages, and to attach an inspector to each of them
 *************/
public final class WebViewTracker extends BaseBridge {
    public static int sIndex;
    public static int sIndexSeed = 1;

    /**
     * When null, trackView skips both package-prefix filtering and the host check, so every view
     * is tracked.
     */
    public TrackerHost host;
    public Class activityClass;
    /**
     * Maps each WebView to the inspector attached to it; weak keys let collected WebViews drop
     * out.
     */
    public final WeakHashMap trackers = new WeakHashMap<>();
    /**
     * Marks views already handled by this tracker; trackView checks it before reporting or
     * attaching, so repeated scans do not duplicate work.
     */
    public final WeakHashMap owners = new WeakHashMap<>();
    public final WeakHashMap viewKeys = new WeakHashMap<>();
    /**
     * Starts as an all-default config and is replaced by applyConfig; getConfig returns this same
     * instance to ViewScanTask.
     */
    public TrackingConfig config = new TrackingConfig();
    /**
     * Shared with ViewScanTask, which clears and refills it on every scan.
     */
    public final ArrayList trackedViews = new ArrayList<>();
    public LayoutChangeListener layoutListener;
    public LayoutListenerBinder attachListener;

    /**
     * The config and host are set before the listeners are built, so both listeners hold a tracker
     * whose config is already in place; attachListener is registered with the
     * ViewVisibilityTracker singleton.
     */
    public WebViewTracker(JSONObject jSONObject, TrackerHost trackerHost) {
        applyConfig(jSONObject, trackerHost);
        this.layoutListener = new LayoutChangeListener(this);
        this.attachListener = new LayoutListenerBinder(this);
        ViewVisibilityTracker.getInstance().addListener(this.attachListener);
        sIndex = (sIndexSeed + 25) % 128;
    }

    /**
     * Each of the first length chars of source is moved by offset minus 114. If rotation is
     * positive the result is turned left by rotation places, and it is reversed when reverse is
     * true. For example, with length 4 and rotation 1, "abcd" becomes "bcda", and reversing that
     * gives "adcb". Source needs at least length chars and rotation must not exceed length. The
     * shared CharShiftState fields are used under one lock, so concurrent callers run one at a
     * time.
     */
    public static String decodeShift(int offset, int rotation, int length, String source, boolean reverse) {
        char[] chars = source.toCharArray();
        synchronized (CharShiftState.lock) {
            char[] result = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                CharShiftState.current = chars[CharShiftState.index];
                result[CharShiftState.index] = (char) (CharShiftState.current + offset);
                result[CharShiftState.index] -= 114;
                CharShiftState.index++;
            }
            if (rotation > 0) {
                CharShiftState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The chars from index rotation onward go to the front, and the first rotation
                // chars go to the end.
                System.arraycopy(copy, 0, result, length - CharShiftState.rotation, CharShiftState.rotation);
                System.arraycopy(copy, CharShiftState.rotation, result, 0, length - CharShiftState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CharShiftState.index = 0;
                while (CharShiftState.index < length) {
                    reversed[CharShiftState.index] = result[length - CharShiftState.index - 1];
                    CharShiftState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Walks the list in order and runs trackView on each element with the tracker's current
     * config; elements must be Views.
     */
    public static void trackViews(WebViewTracker tracker, List views) {
        sIndex = (sIndexSeed + 13) % 128;
        sIndex = (sIndexSeed + 105) % 128;
        int index = 0;
        while (index < views.size()) {
            sIndexSeed = (sIndex + 45) % 128;
            tracker.trackView((View) views.get(index), tracker.config);
            index++;
        }
        sIndexSeed = (sIndex + 65) % 128;
    }

    /**
     * Replaces the whole config rather than merging, so options missing from the new JSON fall
     * back to TrackingConfig defaults.
     */
    public final void applyConfig(JSONObject jSONObject, TrackerHost trackerHost) {
        this.config = new TrackingConfig(jSONObject);
        this.host = trackerHost;
        sIndex = (sIndexSeed + 37) % 128;
    }

    /**
     * Runs the host and package checks first, and only views that pass them are reported or
     * searched for WebViews. viewConfig drives that later stage, while the package prefixes always
     * come from the tracker's own config.
     */
    public final void trackView(View view, TrackingConfig viewConfig) {
        boolean shouldTrack;
        if (host != null) {
            TrackingConfig current = config;
            TrackingConfig.sConfigIndex = (TrackingConfig.sConfigSeed + 15) % 128;
            List<String> prefixes = current.packagePrefixes;
            // Without package prefixes every view passes; otherwise its package has to start with one of them
            boolean matched = true;
            if (prefixes != null && !prefixes.isEmpty()) {
                matched = false;
                // The package of the view's runtime class is what the prefixes are compared
                // against.
                String packageName = view.getClass().getPackage().getName();
                Iterator<String> iterator = prefixes.iterator();
                sIndexSeed = (sIndex + 69) % 128;
                while (iterator.hasNext()) {
                    String prefix = iterator.next();
                    sIndex = (sIndexSeed + 23) % 128;
                    if (!TextUtils.isEmpty(prefix)) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The prefix is split on a separator string built by decodeShift, and the
                        // parts are used only to count and shorten it.
                        List parts = Arrays.asList(prefix.split(decodeShift((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 189,
                                3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                                true).intern()));
                        // Long prefixes are cut to their first three parts
                        if (parts.size() > 3) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            prefix = TextUtils.join(decodeShift(160 - TextUtils.getTrimmedLength(""),
                                    View.resolveSizeAndState(0, 0, 0) + 1,
                                    1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "",
                                    false).intern(), parts.subList(0, 3));
                        }
                    } else {
                        sIndexSeed = (sIndex + 23) % 128;
                        prefix = null;
                    }
                    // An empty prefix never matches, so blank entries in the list are skipped
                    // instead of matching every package.
                    if (TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix)) {
                        continue;
                    }
                    sIndexSeed = (sIndex + 113) % 128;
                    sIndex = (sIndexSeed + 95) % 128;
                    matched = true;
                    break;
                }
            }
            // A package match alone is not enough; the host's shouldTrack makes the final
            // decision.
            if (matched) {
                sIndexSeed = (sIndex + 25) % 128;
                if (host.shouldTrack(view)) {
                    sIndex = (sIndexSeed + 1) % 128;
                    shouldTrack = true;
                } else {
                    shouldTrack = false;
                }
            } else {
                shouldTrack = false;
            }
        } else {
            // With no host, the view is tracked without any filtering.
            sIndex = (sIndexSeed + 71) % 128;
            shouldTrack = true;
        }
        if (!shouldTrack) {
            return;
        }
        TrackingConfig.sConfigSeed = (TrackingConfig.sConfigIndex + 119) % 128;
        // In clickable mode no WebView search happens. The first time a view is seen it is
        // recorded in owners and reported. Later sightings are reported again only when enabled is
        // set.
        boolean clickable = viewConfig.clickable;
        TrackingConfig.sConfigIndex = (TrackingConfig.sConfigSeed + 33) % 128;
        if (clickable) {
            sIndexSeed = (sIndex + 69) % 128;
            if (owners.get(view) == null) {
                owners.put(view, this);
                report(new JSONObject(), view, null);
                return;
            }
            TrackingConfig.sConfigSeed = (TrackingConfig.sConfigIndex + 121) % 128;
            if (viewConfig.enabled) {
                report(new JSONObject(), view, null);
            }
            sIndex = (sIndexSeed + 25) % 128;
            return;
        }
        // Otherwise the WebViews under the view are collected using the config's recursion, page
        // ids and class names.
        ArrayList list = new ArrayList<>();
        ViewUtils.collectViews(view, WebView.class, false, TrackingConfig.isRecursive(viewConfig),
                TrackingConfig.getPageIds(viewConfig), TrackingConfig.getClassNames(viewConfig), list);
        // A view that is itself a WebView is added so it is inspected as well.
        if (view instanceof WebView) {
            list.add((WebView) view);
        }
        for (WebView webView : (ArrayList<WebView>) list) {
            // WebViews already in owners are skipped, so each gets one inspector.
            if (owners.get(webView) == null) {
                sIndex = (sIndexSeed + 95) % 128;
                // Only WebViews whose class name starts with viewClassPrefix are inspected; an
                // empty prefix lets every class through, because startsWith("") is true.
                if (!webView.getClass().getName().startsWith(TrackingConfig.getViewClassPrefix(viewConfig))) {
                    continue;
                }
                WebViewInspector webViewInspector = new WebViewInspector();
                // The inspector is registered before it is configured and attached.
                trackers.put(webView, webViewInspector);
                TrackingConfig.sConfigSeed = (TrackingConfig.sConfigIndex + 21) % 128;
                String selector = viewConfig.selector;
                TrackingConfig.sConfigIndex = (TrackingConfig.sConfigSeed + 11) % 128;
                // A blank tag gives a null list; otherwise the tag is split on a separator string
                // built by decodeShift.
                List tagList = TextUtils.isEmpty(TrackingConfig.getTag(viewConfig)) ? null
                        : Arrays.asList(TrackingConfig.getTag(viewConfig)
                        .split(decodeShift(View.resolveSizeAndState(0, 0, 0) + 158, -ImageFormat.getBitsPerPixel(0),
                        -TextUtils.lastIndexOf("", '0', 0), "", true).intern()));
                int configIndex = TrackingConfig.sConfigIndex;
                TrackingConfig.sConfigSeed = (configIndex + 29) % 128;
                boolean waitForLoad = viewConfig.waitForLoad;
                TrackingConfig.sConfigSeed = (configIndex + 89) % 128;
                boolean visibleOnly = viewConfig.visibleOnly;
                TrackingConfig.sConfigSeed = (configIndex + 109) % 128;
                TrackingConfig.sConfigIndex = (TrackingConfig.sConfigSeed + 19) % 128;
                boolean trackClicks = viewConfig.trackClicks;
                TrackingConfig.sConfigSeed = (TrackingConfig.sConfigIndex + 89) % 128;
                // Setup order is init, then setForwarder, then attachWebView, so the inspector is
                // configured and can forward events to this tracker before it sees the WebView.
                webViewInspector.init(selector, tagList, waitForLoad, visibleOnly, trackClicks);
                WebViewEventForwarder webViewEventForwarder = new WebViewEventForwarder(this);
                sIndexSeed = (sIndex + 7) % 128;
                webViewInspector.setForwarder(webViewEventForwarder);
                webViewInspector.attachWebView(webView);
                // The inspector is labelled with the WebView's hash code in hex; for example, a
                // hash code of 255 gives "ff".
                webViewInspector.setTag(Integer.toHexString(webView.hashCode()));
                // Recorded last, so a WebView is marked handled only after its inspector is
                // attached.
                owners.put(webView, this);
                sIndex = (sIndexSeed + 23) % 128;
            }
        }
    }

    /**
     * Always returns null for any argument.
     */
    @Override
    public final String describe(Object obj) {
        sIndexSeed = (sIndex + 33) % 128;
        sIndex = (sIndexSeed + 117) % 128;
        sIndexSeed = (sIndex + 41) % 128;
        sIndex = (sIndexSeed + 27) % 128;
        return null;
    }

    /**
     * Entry point for a view to scan. It does nothing without a current activity, or when the
     * view's activity is on the excluded list. Otherwise the scan runs on a worker.
     */
    public final void trackActivityView(View view) {
        try {
            // The target class is loaded by name once and cached; if loading fails, the field
            // stays null and loading is tried again on the next call.
            if (this.activityClass == null) {
                sIndexSeed = (sIndex + 119) % 128;
                activityClass = Class.forName(TrackingConfig.getTargetClass(this.config));
            }
            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            // Exclusion is checked only when the list has entries and the view's activity can be
            // found; it compares fully qualified class names.
            if (!TrackingConfig.getExcludedActivities(this.config).isEmpty()) {
                Activity activity = ViewUtils.getActivity(view);
                if (activity != null) {
                    sIndexSeed = (sIndex + 5) % 128;
                    if (TrackingConfig.getExcludedActivities(this.config).contains(activity.getClass().getName())) {
                        return;
                    }
                }
            }
            // The scan is given the current activity, which need not be the view's own activity.
            Scheduler.postToWorker(new ViewScanTask(this, currentActivity, view));
        } catch (Throwable th) {
            int tagOffset = 212 - TextUtils.lastIndexOf("", '0', 0);
            int tagRotation = 4 - TextUtils.getOffsetBefore("", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger2.logErrorMessage(decodeShift(tagOffset, tagRotation,
                    14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", true).intern(),
                    new StringBuilder()
                    .append(decodeShift(Gravity.getAbsoluteGravity(0, 0) + 209, 1 - Color.green(0),
                    TextUtils.getOffsetAfter("", 0) + 20, "", false).intern())
                    .append(TrackingConfig.getTargetClass(this.config))
                    .append(decodeShift(Gravity.getAbsoluteGravity(0, 0) + 150,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, TextUtils.getTrimmedLength("") + 3,
                    "", true).intern())
                    .append(th.getLocalizedMessage()).toString());
        }
    }

    /**
     * Static accessors used by ViewScanTask; they return the live fields, so changes made through
     * them change this tracker.
     */
    public static TrackingConfig getConfig(WebViewTracker tracker) {
        sIndex = (sIndexSeed + 59) % 128;
        TrackingConfig trackingConfig = tracker.config;
        sIndexSeed = (sIndex + 37) % 128;
        return trackingConfig;
    }

    public static List getTrackedViews(WebViewTracker tracker) {
        sIndexSeed = (sIndex + 5) % 128;
        ArrayList list = tracker.trackedViews;
        sIndex = (sIndexSeed + 89) % 128;
        return list;
    }

    public static View.OnLayoutChangeListener getLayoutListener(WebViewTracker tracker) {
        sIndex = (sIndexSeed + 109) % 128;
        return tracker.layoutListener;
    }

    public static Class getActivityClass(WebViewTracker tracker) {
        int index = sIndex;
        sIndexSeed = (index + 123) % 128;
        Class targetClass = tracker.activityClass;
        sIndexSeed = (index + 107) % 128;
        return targetClass;
    }

    public static Map getViewKeys(WebViewTracker tracker) {
        int seed = sIndexSeed;
        sIndex = (seed + 61) % 128;
        WeakHashMap map = tracker.viewKeys;
        sIndex = (seed + 119) % 128;
        return map;
    }

    /**
     * Holds the options parsed from JSON. With the no-argument constructor every list is empty,
     * every string null and every flag false.
     */
    public static final class TrackingConfig {
        public static int sConfigSeed = 1;
        public static int sConfigIndex;
        public static char[] sKeyTable = {};
        /**
         * The lists start empty and are replaced only when the JSON provides an array that
         * JsonUtils.toList turns into a non-null list.
         */
        public List<Integer> pageIds = new ArrayList<>();
        public List<String> excludedActivities = new ArrayList<>();
        public List<String> classNames = new ArrayList<>();
        public List<String> packagePrefixes = new ArrayList<>();
        public String targetClass;
        public String viewClassPrefix;
        public String selector;
        public boolean visibleOnly;
        public String tag;
        public boolean clickable;
        public boolean enabled;
        public boolean recursive;
        public boolean waitForLoad;
        public boolean trackClicks;
        public boolean trackReloads;

        public TrackingConfig() {}

        // 16-round TEA-style decryption of each character pair
        public static String decodeBlock(String source, int length) {
            // Chars are taken two at a time, so source must have an even length; only the first
            // length chars of the result are returned.
            char[] chars = source.toCharArray();
            synchronized (BlockDecoderState.lock) {
                char[] result = new char[chars.length];
                BlockDecoderState.index = 0;
                char[] pair = new char[2];
                while (BlockDecoderState.index < chars.length) {
                    pair[0] = chars[BlockDecoderState.index];
                    pair[1] = chars[BlockDecoderState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 60369 ^ (pair[0] >>> 5) + 45763;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 52853 ^ (pair[1] >>> 5) + 30703;
                        // The sum starts at 58224 and drops by 40503 in each of the 16 rounds.
                        sum -= 40503;
                    }
                    int position = BlockDecoderState.index;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    BlockDecoderState.index = position + 2;
                }
                return new String(result, 0, length);
            }
        }

        /**
         * Output char i is sKeyTable[offset + i] XOR (i times a fixed 64-bit constant) XOR key,
         * cut down to a char; offset picks the slice of the shared table.
         */
        public static String decodeXor(char key, int length, int offset) {
            synchronized (XorDecoderState.lock) {
                char[] result = new char[length];
                XorDecoderState.index = 0;
                while (XorDecoderState.index < length) {
                    int position = XorDecoderState.index;
                    result[position] = (char) (int) (sKeyTable[offset + position] ^ position * -9150771663789115109L ^ key);
                    XorDecoderState.index = position + 1;
                }
                return new String(result);
            }
        }

        /**
         * Each option is read under a key built by decodeXor or decodeBlock. Missing string
         * options come back as empty strings from optString. Missing boolean options come back
         * false, except waitForLoad and trackReloads, which default to true.
         */
        public TrackingConfig(JSONObject jSONObject) {
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            String targetClassName = jSONObject.optString(decodeXor(
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47158), 15 - packedPositionGroup,
                    ExpandableListView.getPackedPositionType(0L)).intern());
            sConfigIndex = (sConfigSeed + 125) % 128;
            this.targetClass = targetClassName;
            float pointLength = PointF.length(0.0F, 0.0F);
            String prefix = jSONObject.optString(decodeBlock("",
                    13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern());
            sConfigSeed = (sConfigIndex + 103) % 128;
            this.viewClassPrefix = prefix;
            String selectorValue = jSONObject.optString(decodeBlock("",
                    KeyEvent.normalizeMetaState(0) + 10).intern());
            sConfigIndex = (sConfigSeed + 55) % 128;
            this.selector = selectorValue;
            sConfigIndex = (sConfigSeed + 9) % 128;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            boolean visible = jSONObject.optBoolean(decodeXor((char) (37182
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    16 - TextUtils.getOffsetBefore("", 0), 14 - (byte) KeyEvent.getModifierMetaStateMask())
                    .intern());
            sConfigSeed = (sConfigIndex + 53) % 128;
            this.visibleOnly = visible;
            sConfigIndex = (sConfigSeed + 29) % 128;
            jSONObject.optBoolean(decodeXor((char) (ViewConfiguration.getTouchSlop() >> 8),
                    (android.os.Process.myTid() >> 22) + 18, 31 - (android.os.Process.myTid() >> 22))
                    .intern());
            String tagValue = jSONObject.optString(decodeBlock("",
                    9 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
            sConfigSeed = (sConfigIndex + 45) % 128;
            this.tag = tagValue;
            sConfigIndex = (sConfigSeed + 95) % 128;
            float minVolume = AudioTrack.getMinVolume();
            boolean clickableValue = jSONObject.optBoolean(decodeXor(
                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 28779),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                    49 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
            sConfigIndex = (sConfigSeed + 23) % 128;
            this.clickable = clickableValue;
            sConfigSeed = (sConfigIndex + 85) % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            boolean enabledValue = jSONObject.optBoolean(decodeXor((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    KeyEvent.getDeadChar(0, 0) + 18,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58).intern());
            sConfigIndex = (sConfigSeed + 49) % 128;
            this.enabled = enabledValue;
            sConfigIndex = (sConfigSeed + 11) % 128;
            boolean recursiveValue = jSONObject.optBoolean(decodeXor((char) (28143 - ImageFormat.getBitsPerPixel(0)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                    ExpandableListView.getPackedPositionType(0L) + 77).intern());
            sConfigIndex = (sConfigSeed + 75) % 128;
            this.recursive = recursiveValue;
            sConfigSeed = (sConfigIndex + 15) % 128;
            // An explicit true fallback is passed, so waitForLoad is on unless the JSON turns it
            // off.
            boolean waitValue = jSONObject.optBoolean(decodeBlock("",
                    13 - KeyEvent.getDeadChar(0, 0)).intern(), true);
            sConfigSeed = (sConfigIndex + 11) % 128;
            this.waitForLoad = waitValue;
            boolean trackClicksValue = jSONObject.optBoolean(decodeXor((char) (AndroidCharacter.getMirror('0')
                    - 48), KeyEvent.normalizeMetaState(0) + 10,
                    86 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            sConfigSeed = (sConfigIndex + 3) % 128;
            this.trackClicks = trackClicksValue;
            sConfigIndex = (sConfigSeed + 123) % 128;
            // trackReloads also defaults to true, so ViewScanTask hands results to the main thread
            // unless the JSON turns this off.
            boolean reloadsValue = jSONObject.optBoolean(decodeBlock("",
                    24 - Gravity.getAbsoluteGravity(0, 0)).intern(), true);
            sConfigSeed = (sConfigIndex + 111) % 128;
            this.trackReloads = reloadsValue;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            List<Integer> ids = JsonUtils.toList(jSONObject.optJSONArray(decodeXor(
                    (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6,
                    96 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()));
            sConfigSeed = (sConfigIndex + 83) % 128;
            // A missing or unconvertible array leaves the empty default in place.
            if (ids != null) {
                sConfigIndex = (sConfigSeed + 89) % 128;
                this.pageIds = ids;
            }
            sConfigIndex = (sConfigSeed + 71) % 128;
            List<String> excluded = JsonUtils.toList(jSONObject.optJSONArray(decodeBlock("",
                    18 - KeyEvent.getDeadChar(0, 0)).intern()));
            int seed = sConfigSeed;
            sConfigIndex = (seed + 7) % 128;
            if (excluded != null) {
                this.excludedActivities = excluded;
                sConfigIndex = (seed + 9) % 128;
            }
            List<String> names = JsonUtils.toList(jSONObject.optJSONArray(decodeBlock("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 13).intern()));
            sConfigSeed = (sConfigIndex + 33) % 128;
            if (names != null) {
                sConfigIndex = (sConfigSeed + 55) % 128;
                this.classNames = names;
            }
            List<String> prefixes = JsonUtils.toList(jSONObject.optJSONArray(decodeXor((char) (28051
                    - (KeyEvent.getMaxKeyCode() >> 16)),
                    12 - android.os.Process.getGidForName(""),
                    151 - AndroidCharacter.getMirror('0')).intern()));
            sConfigIndex = (sConfigSeed + 55) % 128;
            // With no prefixes, trackView lets every package through to the host check.
            if (prefixes != null) {
                this.packagePrefixes = prefixes;
            }
            sConfigSeed = (sConfigIndex + 9) % 128;
        }

        /**
         * These static getters return the live fields, not copies.
         */
        public static List getClassNames(TrackingConfig trackingConfig) {
            sConfigIndex = (sConfigSeed + 65) % 128;
            return trackingConfig.classNames;
        }

        public static String getTag(TrackingConfig trackingConfig) {
            int seed = sConfigSeed;
            sConfigIndex = (seed + 57) % 128;
            String value = trackingConfig.tag;
            sConfigIndex = (seed + 67) % 128;
            return value;
        }

        public static String getViewClassPrefix(TrackingConfig trackingConfig) {
            int seed = sConfigSeed;
            sConfigIndex = (seed + 25) % 128;
            String value = trackingConfig.viewClassPrefix;
            sConfigIndex = (seed + 59) % 128;
            return value;
        }

        public static List getPageIds(TrackingConfig trackingConfig) {
            sConfigIndex = (sConfigSeed + 69) % 128;
            return trackingConfig.pageIds;
        }

        public static List getExcludedActivities(TrackingConfig trackingConfig) {
            sConfigSeed = (sConfigIndex + 101) % 128;
            return trackingConfig.excludedActivities;
        }

        public static String getTargetClass(TrackingConfig trackingConfig) {
            sConfigIndex = (sConfigSeed + 29) % 128;
            return trackingConfig.targetClass;
        }

        public static boolean isRecursive(TrackingConfig trackingConfig) {
            sConfigIndex = (sConfigSeed + 57) % 128;
            return trackingConfig.recursive;
        }
    }
}
