// Stand-in for the HyBid (PubNative) SDK: an ad model with its assets and meta values.
package net.pubnative.lite.sdk.models;

import java.util.List;
import org.json.JSONObject;

import android.view.View;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import java.util.HashMap;
import java.util.Map;

public class Ad {
    private final Map<String, AdData> assets = new HashMap<>();
    private final Map<String, AdData> meta = new HashMap<>();
    private String creativeId;
    private String vast;
    private String zoneId;

    public AdData getAsset(String type) {
        return assets.get(type);
    }

    public AdData getMeta(String type) {
        return meta.get(type);
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getVast() {
        return vast;
    }

    public String getZoneId() {
        return zoneId;
    }

    /** Internal content-info callbacks; with no ad shown there is nothing to do. */
    public static void OooO00o(PNAPIContentInfoView view, View clicked) {
    }

    public static void OooO0OO(PNAPIContentInfoView view, ContentInfoIconAction action, View clicked) {
    }

    public List<AdData> getAssets(String arg0) {
        return null;
    }

    public JSONObject toJson() {
        return null;
    }
}
