/*
 * Static accessors over HyBid ad and VAST model objects: each method reads one field or list from
 * the object it is given, or sets a video ad's listener, and hands it back unchanged. The getters
 * follow the VAST tree: from a VastAdSource or InLine to its Creatives, from a Creative to its
 * CompanionAds, and from a Companion, VideoClicks or Wrapper to the click-through, click trackings
 * or tag URI it holds. Results typed Object are passed on without a cast. Only getAdKeyString
 * checks for null; every other method throws NullPointerException when its argument is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.ClickTracking;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionAds;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VASTAdTagURI;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import org.json.JSONObject;

/** What the HyBid (PubNative) functions read from the SDK's ads, and the counters they step. */
public final class VastHelper {
    public static int branchCounter;
    public static int branchToggle;

    public static List<AdData> getAdDataList(Ad ad, String type) {
        return ad.getAssets(type);
    }

    public static String getAdDataByKey(AdData adData, String key) {
        return adData.getStringField(key);
    }

    public static Object getAdDataResult(AdData adData) {
        return adData.getData();
    }

    public static String getAdDataString(AdData adData) {
        return adData.getURL();
    }

    public static String getAdDataText(AdData adData) {
        return adData.getText();
    }

    public static JSONObject getAdJson(Ad ad) {
        return ad.toJson();
    }

    /**
     * The only null guard here: an ad with no meta entry of that type gives null instead of a
     * NullPointerException.
     */
    public static String getAdKeyString(Ad ad, String type) {
        AdData meta = ad.getMeta(type);
        return meta != null ? meta.getText() : null;
    }

    public static List<String> getAdParamsList(AdParams adParams) {
        return adParams.getVideoClicks();
    }

    /**
     * Gives the params' events, typed Object so the caller needs no knowledge of their class.
     */
    public static Object getAdParamsResult(AdParams adParams) {
        return adParams.getEvents();
    }

    public static String getAdParamsString(AdParams adParams) {
        return adParams.getVideoRedirectUrl();
    }

    /**
     * Gives the ad params' id.
     */
    public static String getAdParamsLookup(AdParams adParams) {
        return adParams.getId();
    }

    /**
     * Gives the params' impression list.
     */
    public static List<String> getParamsStringList(AdParams adParams) {
        return adParams.getImpressions();
    }

    /**
     * The tracking entries of a video's clicks, as opposed to the single click-through that
     * getClicksResult returns.
     */
    public static List<ClickTracking> getClickTrackings(VideoClicks videoClicks) {
        return videoClicks.getClickTrackingList();
    }

    public static Object getClicksResult(VideoClicks videoClicks) {
        return videoClicks.getClickThrough();
    }

    public static CompanionClickThrough getCompanionClickThrough(Companion companion) {
        return companion.getCompanionClickThrough();
    }

    public static AdParams getControllerParams(VideoAdController controller) {
        return controller.getAdParams();
    }

    public static CompanionAds getCompanions(Creative creative) {
        return creative.getCompanionAds();
    }

    public static String getCreativeParamsString(CreativeParams creativeParams) {
        return creativeParams.getAdParameters();
    }

    public static Creatives getInLineCreatives(InLine inLine) {
        return inLine.getCreatives();
    }

    public static Creatives getCreatives(VastAdSource vastAdSource) {
        return vastAdSource.getCreatives();
    }

    /**
     * In VAST a media file's URL is its element text, so the text is what comes back.
     */
    public static String getMediaFileUrl(MediaFile mediaFile) {
        return mediaFile.getText();
    }

    public static Object getStaticResourceResult(StaticResource staticResource) {
        return staticResource.getText();
    }

    /**
     * A wrapper points on to another VAST document; this is the reference to it.
     */
    public static VASTAdTagURI getWrapperTagUri(Wrapper wrapper) {
        return wrapper.getVastAdTagURI();
    }

    /**
     * Answers from isRewarded, so it tells a rewarded video from a plain one, not whether the
     * object is a video.
     */
    public static boolean isVideoAd(VideoAd videoAd) {
        return videoAd.isRewarded();
    }

    public static void setVideoAdListener(VideoAd videoAd, VideoAdListener listener) {
        videoAd.setAdListener(listener);
    }
}
