/*
 * Keeps weak references to a WebView and to the client wrapper installed on it, so the holder
 * never keeps either alive. setWebViewClient and setWebChromeClient each read the WebView's
 * current client through ClientFactory, combine it with the given one in a wrapper and install the
 * wrapper. Failures are reported through Analytics with messages that decode builds from
 * charTable. isAttached reports whether the last setWebViewClient call installed its wrapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewClientHolder {
    /**
     * Source chars for decode; each call reads a slice starting at its offset.
     */
    public static char[] charTable = {};
    /**
     * Weak references mean getClient and getWebView may return null once the wrapper or the
     * WebView has been collected.
     */
    public WeakReference<ClientWrapper> clientRef;
    public WeakReference<WebView> webViewRef;
    /**
     * true only after a wrapper is installed; false when the WebView is gone or installation
     * throws.
     */
    public boolean clientAttached;

    public WebViewClientHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    // XOR-decodes a slice of charTable starting at the given offset.
    public static String decode(char key, int offset, int length) {
        // The loop index lives in XorDecoderState, so calls serialize on its lock.
        synchronized (XorDecoderState.lock) {
            char[] result = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Each char is XORed with its index times a fixed long and with key, and the cast
                // keeps the low 16 bits. At index 0 the product is zero, so the first char is
                // charTable[offset] ^ key. offset + length must stay within charTable.
                result[index] = (char) (charTable[offset + index] ^ index * 1239360786893413849L ^ key);
                index++;
                XorDecoderState.index = index;
            }
        }
    }

    public final ClientWrapper getClient() {
        WeakReference<ClientWrapper> weakReference = clientRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final WebView getWebView() {
        return webViewRef.get();
    }

    // Wraps the WebView's current client together with the given one.
    public final void setWebViewClient(WebViewClient webViewClient) {
        WebView webView = getWebView();
        // When the WebView has been collected, installation is skipped and the client is marked as
        // not attached.
        if ((webView == null ? 'S' : 'L') != 'S') {
            try {
                // The holder keeps only a weak reference to the wrapper, so once the wrapper is
                // set it is the WebView that keeps it alive.
                ClientWrapper clientWrapper = new ClientWrapper(ClientFactory.getWebViewClient(webView), webViewClient);
                clientRef = new WeakReference<>(clientWrapper);
                webView.setWebViewClient(clientWrapper);
                clientAttached = true;
            } catch (Exception exception) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Failures are reported through Analytics with decoded strings and do not reach
                // the caller.
                Analytics.logExceptionNoDetail(decode((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29997),
                        ExpandableListView.getPackedPositionGroup(0L),
                        16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                        decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        ImageFormat.getBitsPerPixel(0) + 17, View.resolveSize(0, 0) + 27).intern(), exception, false);
                clientAttached = false;
            }
        } else {
            clientAttached = false;
        }
    }

    // Wraps the WebView's current chrome client together with the given one.
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        // clientAttached is left untouched here, so isAttached reflects only the WebViewClient.
        WebView webView = getWebView();
        if (webView != null) {
            try {
                ChromeClientWrapper chromeClientWrapper = new ChromeClientWrapper(ClientFactory.getWebChromeClient(webView), webChromeClient);
                new WeakReference<>(chromeClientWrapper);
                webView.setWebChromeClient(chromeClientWrapper);
            } catch (Exception exception) {
                Analytics.logExceptionNoDetail(decode((char) (29997 - Color.red(0)), ViewConfiguration.getPressedStateDuration() >> 16,
                        ExpandableListView.getPackedPositionChild(0L) + 17).intern(),
                        decode((char) ExpandableListView.getPackedPositionGroup(0L),
                        42 - TextUtils.indexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 29).intern(), exception,
                        false);
            }
        }
    }

    /**
     * false until setWebViewClient has installed a wrapper.
     */
    public final boolean isAttached() {
        return clientAttached;
    }
}
