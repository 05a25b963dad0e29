/*
 * Exposes reads and listener hookups on Smaato SDK banner, interstitial, rewarded and VAST video
 * objects as bridge handlers. Each handler takes its arguments by position from the list, ignores
 * the call context, and calls one static helper below. Before or after that call it steps the
 * shared counters modulo 128, and the parity of the sum decides whether the helper's result is
 * returned or an exception follows. The VAST helpers form a chain: a parsing result gives a
 * scenario, which gives companion and media-file parts, and those give click, resource and
 * creative fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

// Bridge handlers for Smaato SDK objects. The counter updates and parity checks are
// obfuscation control flow; on some parities a handler ends in an exception.
public final class SmaatoAdUtils {
    // Counters that the handlers below and the other Smaato handlers step through.
    public static int counter;
    /**
     * Every write to these counters is a non-negative sum taken modulo 128, so from their default
     * of zero they stay within 0 to 127. Because 128 is even, that reduction keeps the parity each
     * handler tests.
     */
    public static int counterNext;
    public static int branchSeed;
    public static int branchState;

    /**
     * Wrong types in the argument list fail at the casts with ClassCastException, and a short list
     * fails at get with IndexOutOfBoundsException; the same holds for every handler here.
     */
    public static final class RewardedListenerAttach implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) args.get(0);
            com.smaato.sdk.rewarded.EventListener eventListener = (com.smaato.sdk.rewarded.EventListener) args.get(1);
            int next = counterNext + 59;
            counter = next % 128;
            boolean even = next % 2 == 0;
            // The listener is set before the parity is checked, so it stays attached even on the
            // path that throws. For example, counterNext 1 gives 60, which is even, so the handler
            // throws a NullPointerException; counterNext 0 gives 59 and returns null.
            attachRewardedListener(rewardedAdEventListenerNotifications, eventListener);
            if (!even) {
                return null;
            }
            throw null;
        }
    }

    /**
     * Both steps depend only on the starting counter: after is (counter + 15) mod 128 + 69, which
     * has the same parity as counter. So this returns the clicks only when counter is odd. For
     * example, counter 1 gives 16 and then 85, so counter ends at 85 and the clicks are returned.
     */
    public static final class ClicksFromScenario implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) args.get(0);
            int next = counter + 15;
            counterNext = next % 128;
            int parity = next % 2;
            VideoClicks videoClicks = extractClicks(vastMediaFileScenario);
            int after = counterNext + 69;
            counter = after % 128;
            if (after % 2 == 0) {
                int crash = 2 / 0;
            }
            return videoClicks;
        }
    }

    /**
     * The click-through string is returned only when counter + 7 is even, that is, when counter is
     * odd. For example, counter 1 gives 8. On the other path the field is still read before the
     * throw.
     */
    public static final class ClicksResolver implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            VideoClicks videoClicks = (VideoClicks) args.get(0);
            int next = counter + 7;
            counterNext = next % 128;
            if (next % 2 == 0) {
                return resolveClicks(videoClicks);
            }
            resolveClicks(videoClicks);
            throw null;
        }
    }

    /**
     * counter + 79 is even only when counter is odd. For example, counter 1 gives 80, the ad space
     * id is returned, and counter becomes 89.
     */
    public static final class InterstitialIdFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
            int next = counter + 79;
            counterNext = next % 128;
            if (next % 2 == 0) {
                String interstitialId = fetchInterstitialId(interstitialAdBase);
                int after = counterNext + 9;
                counter = after % 128;
                int parity = after % 2;
                return interstitialId;
            }
            fetchInterstitialId(interstitialAdBase);
            throw null;
        }
    }

    /**
     * after has the parity of counter + 130, so the ad space id is returned only when counter is
     * odd. For example, counter 3 gives 10 and then 133, leaving counter at 5.
     */
    public static final class AdPresenterIdFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            AdPresenter adPresenter = (AdPresenter) args.get(0);
            int next = counter + 7;
            counterNext = next % 128;
            int parity = next % 2;
            String presenterId = fetchPresenterId(adPresenter);
            int after = counterNext + 123;
            counter = after % 128;
            if (after % 2 != 0) {
                return presenterId;
            }
            throw null;
        }
    }

    /**
     * The exception comes when counter + 107 is odd, that is, when counter is even, so the beacon
     * URI is returned only for an odd counter.
     */
    public static final class BeaconUrlFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            VastBeacon vastBeacon = (VastBeacon) args.get(0);
            int next = counter + 107;
            counterNext = next % 128;
            boolean odd = next % 2 != 0;
            String beaconUrl = fetchBeaconUrl(vastBeacon);
            if (odd) {
                int crash = 3 / 0;
            }
            // This step reads counter rather than counterNext and writes counterNext, replacing
            // the value set above. For example, counter 1 gives counterNext 108, then 52.
            int after = counter + 51;
            counterNext = after % 128;
            int parity = after % 2;
            return beaconUrl;
        }
    }

    /**
     * Both checks fail on the same case. The first fails when counter is even, and the second has
     * the parity of counter + 132, so it also fails only when counter is even. For example,
     * counter 1 gives 34 and then 133, returning the ad space id with counter at 5.
     */
    public static final class BannerViewIdFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            BannerView bannerView = (BannerView) args.get(0);
            int next = counter + 33;
            counterNext = next % 128;
            boolean odd = next % 2 != 0;
            String bannerViewId = fetchBannerViewId(bannerView);
            if (odd) {
                int crash = 73 / 0;
            }
            int after = counterNext + 99;
            counter = after % 128;
            if (after % 2 == 0) {
                int crash = 16 / 0;
            }
            return bannerViewId;
        }
    }

    /**
     * Both steps read the same counterNext, so the second write to counter repeats the first. The
     * result is getPublisherId, returned when counterNext + 93 is odd. For example, counterNext 0
     * gives counter 93.
     */
    public static final class AdPresenterNameFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            AdPresenter adPresenter = (AdPresenter) args.get(0);
            int next = counterNext + 93;
            counter = next % 128;
            int parity = next % 2;
            String presenterName = fetchPresenterName(adPresenter);
            int after = counterNext + 93;
            counter = after % 128;
            if (after % 2 == 0) {
                int crash = 78 / 0;
            }
            return presenterName;
        }
    }

    /**
     * The banner listener is attached before the check. Only an odd counter, where counter + 27 is
     * even, reaches the null return.
     */
    public static final class BannerListenerAttach implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            BannerView bannerView = (BannerView) args.get(0);
            BannerView.EventListener eventListener = (BannerView.EventListener) args.get(1);
            int next = counter + 27;
            counterNext = next % 128;
            boolean odd = next % 2 != 0;
            attachBannerListener(bannerView, eventListener);
            if (odd) {
                int crash = 47 / 0;
            }
            return null;
        }
    }

    /**
     * The click-tracking list is returned when counterNext + 69 is odd, that is, when counterNext
     * is even. For example, counterNext 0 gives 69, which becomes counter.
     */
    public static final class ClicksWrapper implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            VideoClicks videoClicks = (VideoClicks) args.get(0);
            int next = counterNext + 69;
            counter = next % 128;
            if (next % 2 != 0) {
                return wrapClicks(videoClicks);
            }
            wrapClicks(videoClicks);
            throw null;
        }
    }

    public static final class InterstitialListenerAttach implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            EventListenerNotificationsInterface eventListenerNotificationsInterface = (EventListenerNotificationsInterface) args.get(0);
            EventListener eventListener = (EventListener) args.get(1);
            int next = counterNext + 91;
            counter = next % 128;
            int parity = next % 2;
            attachInterstitialListener(eventListenerNotificationsInterface, eventListener);
            // The first write to counter is overwritten here without being read. null is returned
            // only when counterNext is even, for example 0 + 77 = 77.
            int after = counterNext + 77;
            counter = after % 128;
            if (after % 2 != 0) {
                return null;
            }
            throw null;
        }
    }

    /**
     * Each helper from here on is a single field read or method call on its first argument, so a
     * null argument ends in a NullPointerException.
     */
    public static void attachRewardedListener(RewardedAdEventListenerNotifications notifications, com.smaato.sdk.rewarded.EventListener listener) {
        notifications.setEventListener(listener);
    }

    public static void attachInterstitialListener(EventListenerNotificationsInterface notifications, EventListener listener) {
        notifications.setEventListener(listener);
    }

    public static void attachBannerListener(BannerView bannerView, BannerView.EventListener listener) {
        bannerView.setEventListener(listener);
    }

    /**
     * These three helpers walk media file scenario, then VideoClicks, then the click-through
     * string or the click-tracking list, matching the handlers above.
     */
    public static VideoClicks extractClicks(VastMediaFileScenario scenario) {
        return scenario.videoClicks;
    }

    public static String resolveClicks(VideoClicks videoClicks) {
        return videoClicks.clickThrough;
    }

    public static List<String> wrapClicks(VideoClicks videoClicks) {
        return videoClicks.clickTrackings;
    }

    public static String fetchInterstitialId(InterstitialAdBase interstitialAd) {
        return interstitialAd.getAdSpaceId();
    }

    public static String fetchPresenterId(AdPresenter adPresenter) {
        return adPresenter.getAdSpaceId();
    }

    public static String fetchPresenterName(AdPresenter adPresenter) {
        return adPresenter.getPublisherId();
    }

    public static String fetchBeaconUrl(VastBeacon beacon) {
        return beacon.uri;
    }

    public static String fetchBannerViewId(BannerView bannerView) {
        return bannerView.getAdSpaceId();
    }

    /**
     * The interactor gets a state listener through addStateListener, while the presenter's
     * listener is passed to setListener.
     */
    public static void bindInteractorListener(AdInteractor adInteractor, StateMachine.Listener listener) {
        adInteractor.addStateListener(listener);
    }

    public static void bindPresenterListener(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
        presenter.setListener(listener);
    }

    /**
     * This reads the same extensions field as resolveAdResponseOptional, just as
     * extractAdResponseString and resolveAdResponseString both read markup.
     */
    public static Object convertAdResponse(AdResponse response) {
        return response.extensions;
    }

    public static String extractAdResponseString(AdResponse response) {
        return response.markup;
    }

    public static String extractAdResponseText(AdResponse response) {
        return response.creativeId;
    }

    public static String resolveAdResponse(AdResponse response) {
        return response.sessionId;
    }

    public static Object resolveAdResponseOptional(AdResponse response) {
        return response.extensions;
    }

    public static String resolveAdResponseString(AdResponse response) {
        return response.markup;
    }

    /**
     * The body field is handed back as it is held by the response.
     */
    public static byte[] extractApiResponseBytes(ApiAdResponse response) {
        return response.body;
    }

    public static String extractApiResponseString(ApiAdResponse response) {
        return response.requestUrl;
    }

    public static String extractBannerViewString(BannerView bannerView) {
        return bannerView.getCreativeId();
    }

    /**
     * This reads the same uri field as fetchBeaconUrl.
     */
    public static String extractBeaconString(VastBeacon beacon) {
        return beacon.uri;
    }

    /**
     * This is the start of the VAST chain: a parsing result gives a scenario, whose companion part
     * leads to resource data, then a static resource URI, and whose media-file part leads to
     * creative data ids.
     */
    public static VastScenario extractScenario(VastParsingResult result) {
        return result.vastScenario;
    }

    public static VastCompanionScenario extractCompanionScenario(VastScenario scenario) {
        return scenario.vastCompanionScenario;
    }

    public static VastMediaFileScenario extractMediaFileScenario(VastScenario scenario) {
        return scenario.vastMediaFileScenario;
    }

    public static String extractCompanionString(VastCompanionScenario scenario) {
        return scenario.companionClickThrough;
    }

    public static VastScenarioResourceData extractResourceData(VastCompanionScenario scenario) {
        return scenario.resourceData;
    }

    public static StaticResource extractStaticResource(VastScenarioResourceData resourceData) {
        return resourceData.staticResource;
    }

    public static String extractStaticResourceString(StaticResource resource) {
        return resource.uri;
    }

    public static VastScenarioCreativeData extractMediaFileCreativeData(VastMediaFileScenario scenario) {
        return scenario.vastScenarioCreativeData;
    }

    public static String extractCreativeDataString(VastScenarioCreativeData creativeData) {
        return creativeData.id;
    }

    public static String resolveCreativeDataString(VastScenarioCreativeData creativeData) {
        return creativeData.adId;
    }

    public static String extractInterstitialBaseString(InterstitialAdBase interstitialAd) {
        return interstitialAd.getSessionId();
    }

    public static String resolveInterstitialBaseString(InterstitialAdBase interstitialAd) {
        return interstitialAd.getCreativeId();
    }

    public static String extractRichMediaString(RichMediaAdObject adObject) {
        return adObject.content;
    }

    public static String resolvePresenter(AdPresenter adPresenter) {
        return adPresenter.getCreativeId();
    }

    /**
     * This ignores all ad objects and reports the SDK version string from the static SmaatoSdk
     * call.
     */
    public static String provideString() {
        return SmaatoSdk.getVersion();
    }
}
