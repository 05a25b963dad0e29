/*
 * Chains two chrome clients for prompts and progress. The added client sees each call first, then
 * the original sees it, when there is one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Puts the SDK's chrome client before the web view's own, which keeps getting every call. */
public final class ChromeClientWrapper extends WebChromeClient {
    public final WebChromeClient original;
    public final WebChromeClient added;

    public ChromeClientWrapper(WebChromeClient original, WebChromeClient added) {
        this.original = original;
        this.added = added;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // A true answer from added means the prompt is handled, and original never sees it.
        // Otherwise the result is original's answer, or false when there is no original.
        if (added.onJsPrompt(view, url, message, defaultValue, result)) {
            return true;
        }
        return original != null && original.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        added.onProgressChanged(view, newProgress);
        if (original != null) {
            original.onProgressChanged(view, newProgress);
        }
    }
}
