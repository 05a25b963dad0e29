/*
 * Keeps one bridge per WebView and installs its own WebViewClient and WebChromeClient through
 * WebViewClientHolder. Page start, page finish, progress at 100, navigations, JS prompts and URLs
 * beginning with urlPrefix are fanned out to every registered TrackerListener. Each dispatch
 * iterates a copy of the listener set, so listeners can add or remove themselves during a
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.WeakHashMap;

public class WebViewBridge2 implements TrackerListener {

    /**
     * WeakHashMap keys hold the WebView weakly, so an entry can be dropped once the view is no
     * longer referenced elsewhere.
     */
    private static WeakHashMap instances = new WeakHashMap();
    private String urlPrefix;
    private HashSet<TrackerListener> listeners = new HashSet<>();
    private WebViewClientHolder host;

    public static WebViewBridge2 forView(WebView webView, String urlPrefix) {
        // urlPrefix is used only when the bridge is first created. Later calls with a different
        // prefix return the existing bridge unchanged.
        WebViewBridge2 bridge = (WebViewBridge2) instances.get(webView);

        if (bridge == null) {
            bridge = new WebViewBridge2(webView, urlPrefix);

            instances.put(webView, bridge);
        }

        return bridge;
    }

    public WebViewBridge2(WebView webView, String urlPrefix) {
        this.urlPrefix = urlPrefix;

        this.host = new WebViewClientHolder(webView);

        setPageClient();

        setChromeClient();
    }

    public final ClientWrapper getState() {
        return host.getClient();
    }

    public final void setChromeClient() {
        host.setWebChromeClient(new BridgeChromeClient(this));
    }

    public final void setPageClient() {
        host.setWebViewClient(new BridgePageClient(this));
    }

    @Override
    public final void onPageChanged(WebView webView) {

        for (TrackerListener listener : new HashSet<>(listeners)) {
            // HashSet accepts null, so null entries are skipped here and in each dispatch method
            // below.
            if (listener != null) {
                listener.onPageChanged(webView);
            }
        }
    }

    @Override
    public final void onNavigation(WebView view, String url, boolean user) {

        for (TrackerListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onNavigation(view, url, user);
            }
        }
    }

    @Override
    public final void onJsMessage(WebView view, String message) {

        for (TrackerListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onJsMessage(view, message);
            }
        }
    }

    @Override
    public final void onUrlMessage(WebView view, String prefix, String message) {

        for (TrackerListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlMessage(view, prefix, message);
            }
        }
    }

    public final void addListener(TrackerListener tracker) {
        listeners.add(tracker);
    }

    public final void removeListener(TrackerListener tracker) {
        listeners.remove(tracker);
    }

    public final boolean isReady() {
        return host.isAttached();
    }

    public final WebView getWebView() {
        return host.getWebView();
    }

    private static final class BridgePageClient extends WebViewClient {
        private WebViewBridge2 owner;
        private String originalUrl = null;
        private boolean loading = false;
        private boolean loaded = false;

        BridgePageClient(WebViewBridge2 owner) {
            this.owner = owner;
        }

        @RequiresApi(24)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

            boolean intercepted = false;
            if (url.startsWith(owner.urlPrefix)) {

                intercepted = true;

                originalUrl = webView.getOriginalUrl();

                String textContent = url.substring(owner.urlPrefix.length());

                owner.onUrlMessage(webView, owner.urlPrefix, textContent);
            }

            if (intercepted)
                return true;

            // Remembers the first original URL seen, to compare against on later navigations.
            if (originalUrl == null) {
                originalUrl = webView.getOriginalUrl();
            }

            // Reported as user-driven when a page had already loaded and another is still loading,
            // or when the WebView's original URL differs from the remembered one.
            owner.onNavigation(webView, url,
                    ((loading && loaded) || (webView.getOriginalUrl() != null && originalUrl != null && !webView.getOriginalUrl().equals(originalUrl))));

            loaded = true;
            loading = false;

            return false;
        }

        @Override
        public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            owner.onPageChanged(webView);

            // Together with loaded, this lets shouldOverrideUrlLoading tell a redirect during a
            // fresh load from a later navigation.
            loading = true;
        }

        @Override
        public final void onPageFinished(WebView webView, String p1) {
            owner.onPageChanged(webView);

            loading = false;
            loaded = true;

            if (originalUrl == null) {
                originalUrl = webView.getOriginalUrl();
            }
        }
    }

    private static final class BridgeChromeClient extends WebChromeClient {

        private WebViewBridge2 owner;
        private boolean progressDone = false;

        BridgeChromeClient(WebViewBridge2 owner) {
            this.owner = owner;
        }

        @Override
        public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            owner.onJsMessage(view, message);

            // Returning false leaves the prompt to WebView's default handling after listeners have
            // seen the message.
            return false;
        }

        @Override
        public final void onProgressChanged(WebView webView, int percent) {

            // Only the first time progress reaches 100 for this client notifies listeners.
            // Installing a new chrome client resets this.
            if (percent == 100 && !progressDone) {

                progressDone = true;

                owner.onPageChanged(webView);
            }
        }
    }
}
