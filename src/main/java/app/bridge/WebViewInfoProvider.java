/*
 * Implements aa's WebView hook by returning whatever ka.ﾇ gives for the WebView, typed as Object.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.aa;
import com.ironsource.adqualitysdk.sdk.bridge.ka;

public final class WebViewInfoProvider extends aa {
    public WebViewInfoProvider() {
    }

    @Override
    public final Object OooO0oO(WebView webView) {
        return ka.ﾇ(webView);
    }
}
