// Stand-in for the HyprMX SDK: a web traffic record.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {

    public List getUrls() {
        return null;
    }
}
