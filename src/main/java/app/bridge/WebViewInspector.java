/*
 * Overrides OooO0oO to return whatever ka.ﻐ produces for the given WebView.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.aa;
import com.ironsource.adqualitysdk.sdk.bridge.ka;

public final class WebViewInspector extends aa {
    @Override
    public final Object OooO0oO(WebView view) {
        return ka.ﻐ(view);
    }
}
