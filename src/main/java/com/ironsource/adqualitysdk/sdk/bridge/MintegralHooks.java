/*
 * Reads values from Mintegral campaign objects and constants for the bridge functions, once for
 * each package the SDK has shipped under. Each nested class serves one package and links to that
 * package's classes when its methods run, so the app must carry that package for calls into that
 * class. Both classes read the same kinds of campaign fields, such as ad type, link type, request
 * id, app name and URLs, through single getter calls. Each class keeps its own pair of counters,
 * so stepping one leaves the other unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the Mintegral functions read from the SDK's objects, for the SDK under its two package
 * names, and the counters they step.
 */
public final class MintegralHooks {

    /** The SDK under its com.mbridge.msdk package. */
    public static final class MBridgeAccessor {
        public static int flowCounter;
        public static int flowSeed;

        /**
         * Gives the ad type as a number. campaignSecondaryNumber gives the link type the same way.
         */
        public static int campaignPrimaryNumber(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getAdType();
        }

        public static int campaignSecondaryNumber(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getLinkType();
        }

        public static String campaignDetail(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getRequestId();
        }

        public static String campaignDescriptor(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getAppDesc();
        }

        public static String campaignLabel(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getAppName();
        }

        /**
         * Typed as Object, though it holds the campaign's package name.
         */
        public static Object campaignProperty(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getPackageName();
        }

        public static String campaignReference(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getClickURL();
        }

        public static Object campaignAttribute(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getImageUrl();
        }

        public static String campaignSummary(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getIconUrl();
        }

        /**
         * The video URL in the encoded form the SDK stores.
         */
        public static Object campaignEntry(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getVideoUrlEncode();
        }

        public static String campaignTag(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
            return campaign.getCampaignUnitId();
        }

        /**
         * Reads the SDK's native video version constant and needs no campaign object.
         */
        public static Object currentState() {
            return com.mbridge.msdk.MBridgeConstans.NATIVE_VIDEO_VERSION;
        }

        /**
         * The unit id held by the ids object.
         */
        public static String idsDetail(com.mbridge.msdk.out.MBridgeIds ids) {
            return ids.getUnitId();
        }

        /**
         * The reward name, typed as Object.
         */
        public static Object rewardDetail(com.mbridge.msdk.out.RewardInfo info) {
            return info.getRewardName();
        }
    }

    /** The SDK under its older com.mintegral.msdk package. */
    public static final class MintegralAccessor {
        public static int flowCounter;
        public static int flowSeed;

        /**
         * Reads the campaign held by the reward video activity. Its result is the input the
         * campaign methods below take.
         */
        public static com.mintegral.msdk.base.entity.CampaignEx activityCampaign(com.mintegral.msdk.reward.player.MTGRewardVideoActivity activity) {
            return activity.getCampaign();
        }

        public static void attachBannerListener(com.mintegral.msdk.out.MTGBannerView view, com.mintegral.msdk.out.BannerAdListener listener) {
            view.setBannerAdListener(listener);
        }

        public static int campaignIntValue(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getAdType();
        }

        public static int campaignFlag(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getLinkType();
        }

        /**
         * Typed as Object, though it holds the campaign's package name, as campaignProperty does
         * for the newer package.
         */
        public static Object campaignField(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getPackageName();
        }

        public static String campaignText(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getAppDesc();
        }

        public static String campaignCaption(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getAppName();
        }

        public static Object campaignItem(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getImageUrl();
        }

        public static Object campaignElement(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getVideoUrlEncode();
        }

        public static String campaignRecord(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getRequestId();
        }

        public static Object campaignPiece(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            return campaign.getClickURL();
        }

        /**
         * The older package's native video version constant, the counterpart of currentState.
         */
        public static Object sharedState() {
            return com.mintegral.msdk.MIntegralConstans.NATIVE_VIDEO_VERSION;
        }
    }
}
