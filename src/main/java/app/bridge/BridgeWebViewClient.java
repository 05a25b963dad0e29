/*
 * Plain WebViewClient subclass that adds nothing, keeping every default behaviour.
 */
package app.bridge;

import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
}
