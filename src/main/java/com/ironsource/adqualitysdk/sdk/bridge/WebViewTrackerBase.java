/*
 * Keeps a set of WebViews under watch. Each attached view gets its own WebViewBridge2, kept in a
 * weak map, plus a callback that is registered on it, and page-change handling runs again whenever
 * that view's layout changes. updateWebView does nothing until init sets enabled, and once enabled
 * it relies on the Cleaner that init creates. The first bridge attached becomes the primary one,
 * which getWebView and getTrackerState read. Page start and finish payloads are adjusted before
 * the base class handles them, and release undoes all listener registration and clears all state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTrackerBase<T> extends BaseBridge implements View.OnLayoutChangeListener {
    public static char[] keyChars = {};
    /**
     * Holds one ViewCallback per attached view; release removes every entry from every tracked
     * bridge, not only from the bridge it was added to.
     */
    public ArrayList listeners = new ArrayList();
    public String baseUrl;
    public List<String> domains;
    public boolean enabled;
    public boolean reportErrors;
    public Cleaner bridge;
    /**
     * Weak keys let a WebView be collected without release being called; attachWebView checks this
     * map so a view is never attached twice.
     */
    public WeakHashMap trackers = new WeakHashMap();
    public WebViewBridge2 tracker;

    /**
     * After this, tracker is null, so getWebView and getTrackerState return null until another
     * view is attached.
     */
    public final void release() {
        Iterator iterator = trackers.keySet().iterator();
        while (iterator.hasNext()) {
            WebView view = (WebView) iterator.next();
            view.removeOnLayoutChangeListener(this);
            WebViewBridge2 tracker2 = (WebViewBridge2) trackers.get(view);
            for (Object listener : listeners) {
                tracker2.removeListener((TrackerListener) listener);
            }
        }
        listeners.clear();
        tracker = null;
        trackers.clear();
    }

    /**
     * Each call replaces the Cleaner, and the domain list is kept by reference, not copied.
     */
    public final void init(String source, List<String> domainList, boolean isEnabled, boolean shouldReportErrors, boolean cleanerFlag) {
        enabled = isEnabled;
        bridge = new Cleaner(source, cleanerFlag);
        reportErrors = shouldReportErrors;
        domains = domainList;
    }

    public final void attachWebView(WebView webView) {
        // Ignoring repeats keeps duplicate bridges and layout listeners from piling up on one
        // view.
        if (webView == null || trackers.containsKey(webView)) {
            return;
        }
        WebViewBridge2 forView = WebViewBridge2.forView(webView,
                decodeString(ViewConfiguration.getPressedStateDuration() >> 16,
                        9 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) TextUtils.indexOf("", "", 0)).intern());
        // Only the first attached view's bridge becomes primary; later views are tracked but never
        // replace it.
        if (tracker == null) {
            tracker = forView;
        }
        trackers.put(webView, forView);
        WebViewCallbacks.ViewCallback viewCallback = new WebViewCallbacks.ViewCallback(this);
        listeners.add(viewCallback);
        forView.addListener(viewCallback);
        // Runs one update right away so the view's current state is handled before any layout
        // change arrives.
        updateWebView(webView);
        webView.addOnLayoutChangeListener(this);
    }

    public final void updateWebView(WebView webView) {
        if (!enabled) {
            return;
        }
        // Callers must pass a view already in trackers; attachWebView and onLayoutChange both
        // ensure this.
        WebViewBridge2 tracker2 = (WebViewBridge2) trackers.get(webView);
        if (tracker2.isReady()) {
            // The page client is set only when the view has none bound yet, so repeated layout
            // updates don't rebind it.
            if (!ClientFactory.isBound(webView)) {
                tracker2.setPageClient();
            }
            bridge.onPageChanged(webView);
        }
    }

    public final void attachWebViews(List<WebView> list) {
        if (list != null) {
            for (WebView webView : list) {
                attachWebView(webView);
            }
        }
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any failure here is reported and swallowed, so a fault in tracking never propagates out
        // of the view's layout callback.
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            WebView webView = (WebView) view;
            if (!trackers.containsKey(webView)) {
                return;
            }
            updateWebView(webView);
        } catch (Throwable error) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(
                    decodeString(9 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                            (char) (57580 - android.os.Process.getGidForName(""))).intern(),
                    decodeString(25 - (ViewConfiguration.getScrollBarSize() >> 8),
                            23 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48967)).intern(),
                    error, false);
        }
    }

    public final void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * Returns the primary bridge's view, or null before any attach or after release.
     */
    public final WebView getWebView() {
        WebViewBridge2 webViewBridge2 = tracker;
        if (webViewBridge2 == null) {
        } else {
            return webViewBridge2.getWebView();
        }
        return null;
    }

    @Override
    public final void onPageFinished(JSONObject jSONObject, Object obj, Object data) {
        WebView webView = (WebView) obj;
        // Drops this key from the payload before the base class sees it.
        jSONObject.remove(JsonKeys.EXCLUDED_ON_FINISH);
        super.onPageFinished(jSONObject, webView, data);
    }

    @Override
    public final void onPageStarted(JSONObject jSONObject, Object obj, Object data) {
        putWindowAttached(jSONObject, (WebView) obj, (T) data);
    }

    @Override
    public final String getBaseUrl(Object obj) {
        return baseUrl;
    }

    /**
     * Records whether the view currently has a window token, meaning it is attached to a window. A
     * JSONException is ignored, and the base onPageStarted still runs even when webView is null.
     */
    public final void putWindowAttached(JSONObject jSONObject, WebView webView, T data) {
        if (webView != null) {
            try {
                jSONObject.put(JsonKeys.HAS_WINDOW_TOKEN, webView.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
        super.onPageStarted(jSONObject, webView, data);
    }

    public abstract T createBridge(WebView webView);

    /**
     * Returns null when no view has been attached or after release.
     */
    public static ClientWrapper getTrackerState(WebViewTrackerBase webViewTrackerBase) {
        WebViewBridge2 webViewBridge2 = webViewTrackerBase.tracker;
        if (webViewBridge2 != null) {
            return webViewBridge2.getState();
        }
        return null;
    }

    public static List getDomains(WebViewTrackerBase webViewTrackerBase) {
        return webViewTrackerBase.domains;
    }

    public static void refreshWebView(WebViewTrackerBase webViewTrackerBase, WebView webView) {
        webViewTrackerBase.updateWebView(webView);
    }

    // URL-decodes the given text and parses it as JSON; empty or invalid input yields an empty object.
    public static JSONObject parseJson(String str) {
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            String decoded = URLDecoder.decode(str,
                    decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48,
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            (char) View.MeasureSpec.getSize(0)).intern());
            // A null input makes URLDecoder throw, which lands in the catch below and also yields
            // an empty object.
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
            return new JSONObject();
        } catch (Exception error) {
            Logger2.logError(
                    decodeString(9 - Color.red(0), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (57580 - ImageFormat.getBitsPerPixel(0))).intern(),
                    decodeString(53 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18,
                            (char) (TextUtils.lastIndexOf("", '0') + 62284)).intern(),
                    error);
            return new JSONObject();
        }
    }

    // Decodes an obfuscated string from the key table.
    public static String decodeString(int offset, int length, char key) {
        // The loop counter lives in shared static state, so the lock keeps concurrent calls from
        // corrupting each other's index; offset + length must not exceed the length of keyChars,
        // or the array read throws.
        synchronized (DecodeState2.lock) {
            char[] chars = new char[length];
            DecodeState2.index = 0;
            while (true) {
                int index = DecodeState2.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the table char at offset + index, XORed with key and with
                // index times a fixed constant, then truncated to 16 bits.
                chars[index] = (char) (keyChars[offset + index] ^ (index * -286102271650770378L) ^ key);
                DecodeState2.index = index + 1;
            }
        }
    }
}
