// Stand-in for the HyprMX SDK: preloaded VAST data.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {

    public JSONObject toJSON() {
        return null;
    }
}
