/*
 * Plain WebChromeClient subclass that adds nothing, keeping every default behaviour.
 */
package app.bridge;

import android.webkit.WebChromeClient;

public final class BridgeWebChromeClient extends WebChromeClient {
}
