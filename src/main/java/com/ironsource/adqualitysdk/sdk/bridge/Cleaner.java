package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the pages that tracked web views loaded, running the tracker's script on each when asked;
 * clean drops those of one host, once a bridge that cleans up earlier ads starts.
 */
public final class Cleaner {
    private static final List<String> pages = new ArrayList<>();
    private final String script;
    private final boolean runScript;

    public Cleaner(String script, boolean runScript) {
        this.script = script;
        this.runScript = runScript;
    }

    public void onPageChanged(WebView webView) {
        String url = webView.getUrl();
        if (url != null) {
            synchronized (pages) {
                pages.add(url);
            }
        }
        if (runScript && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public static void clean(AdInfo2 adInfo) {
        synchronized (pages) {
            for (Iterator<String> it = pages.iterator(); it.hasNext(); ) {
                String host = Uri.parse(it.next()).getHost();
                if (host != null && host.equals(adInfo.getHost())) {
                    it.remove();
                }
            }
        }
    }
}
