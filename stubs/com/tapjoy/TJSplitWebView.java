// Stand-in for the Tapjoy SDK: the SDK's web view container.
package com.tapjoy;

public class TJSplitWebView {

    public String getLastUrl() {
        return null;
    }
}
