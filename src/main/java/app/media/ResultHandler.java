/*
 * Receives an asynchronous result and acts on it according to the type chosen at construction. For
 * type 0 the result maps a custom banner's media keys to file names in a cache folder. The handler
 * inflates an ad layout, puts an image or a video from those files into its media frame, wires
 * clicks through ClickHandler and shows the rewarded button when an ad session exists. It then
 * hands the view to the request's listener, reports the show and records it on the request; a
 * missing media file instead destroys the banner and asks its loader for another ad. Any other
 * type treats the result as a skin choice, which is logged and then either downloaded or gated
 * behind a subscription page.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.banner.BannerCustom;
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.custom.CustomAdMediaView;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.skin.DownloadObserver;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

import app.ads.callback.SessionState;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import kotlin.jvm.internal.Intrinsics;
import app.network.AdConfigProvider;
import app.proto.ads.ServiceLocator;
import app.stat.EventReporter;
import app.telemetry.StatsReporter;
import app.util.SkinStorage;

import java.io.File;
import java.util.Map;
import java.util.Objects;

/**
 * Action dispatched by type: 0 shows a custom banner ad from its cached media files, anything
 * else handles a skin selection.
 */
public final class ResultHandler implements Action1 {
    /**
     * Cast per type: a BannerCustom for type 0, a SkinActivity otherwise.
     */
    public final Object target;
    public final int type;

    public ResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object value) {
        Object owner = this.target;
        switch (this.type) {
            case 0: {
                BannerCustom banner = (BannerCustom) owner;
                // Keyed by the message's media image or video value; each entry names a file
                // inside the cache subfolder built below.
                Map mediaFiles = (Map) value;
                Intrinsics.checkNotNullParameter(banner, LogStringTable.decode(-117120488254333L));
                Intrinsics.checkNotNullExpressionValue(mediaFiles, LogStringTable.decode(-117150553025405L));
                try {
                    // A destroyed activity stops everything: no view is built, delivered or
                    // reported, and no new ad is requested.
                    if (banner.getActivity().isDestroyed()) {
                        banner.getActivity().getClass().toString();
                        LogStringTable.decode(-116398933748605L);
                        SessionState currentSession = SkipConfig.Companion.getInstance().session;
                    } else {
                        SkipConfig.Companion config = SkipConfig.Companion;
                        // Kotlin's checkNotNull throws NullPointerException when there is no
                        // session, and the catch below swallows it, so no ad is shown in that
                        // case.
                        Intrinsics.checkNotNull(config.getInstance().session);
                        Context context = App.appContext;
                        Intrinsics.checkNotNull(context);
                        // Media files are resolved inside this cache subdirectory, whose name
                        // comes from the decoded string table.
                        File file = new File(context.getCacheDir(), LogStringTable.decode(-116428998519677L));
                        LayoutInflater inflater = LayoutInflater.from(context);
                        boolean isBanner = banner.isBanner();
                        View view = null;
                        // Banner placements use one layout and other placements the square one;
                        // both are inflated without a parent.
                        View adView = isBanner ? inflater.inflate(R.layout.loopping_banner_new_2, null) : inflater.inflate(R.layout.loopping_square_adx, null);
                        FrameLayout frameLayout = adView == null ? null : (FrameLayout) adView.findViewById(R.id.admob_ad_media);
                        // Type 0 makes ClickHandler cast its second object to Application, so
                        // App.appContext must be the application itself.
                        ClickHandler clickHandler = new ClickHandler(banner, context, 0);
                        PlatformMessage message = banner.platformMessage;
                        Intrinsics.checkNotNull(message);
                        // Media type 0 means an image and 1 a video; for any other type the frame
                        // stays empty, but the click, button and reporting steps still run.
                        if (message.getMediaType() == 0) {
                            // The image view is added before the file check; a missing file drops
                            // the whole view.
                            ImageView imageView = new ImageView(context);
                            if (frameLayout != null) {
                                frameLayout.addView(imageView);
                            }
                            PlatformMessage imageMessage = banner.platformMessage;
                            Intrinsics.checkNotNull(imageMessage);
                            // A missing image entry drops this ad and hands the request back to
                            // the loader, which goes on to the next candidate.
                            if (mediaFiles.get(imageMessage.getMediaImage()) == null) {
                                banner.getPage();
                                LogStringTable.decode(-116502012963709L);
                                SessionState currentSession = config.getInstance().session;
                                banner.onDestroy();
                                banner.getLoader().loadAd(banner.getRequest());
                                return;
                            }
                            RequestManager requestManager = Glide.with(context);
                            PlatformMessage loadMessage = banner.platformMessage;
                            Intrinsics.checkNotNull(loadMessage);
                            Object imageName = mediaFiles.get(loadMessage.getMediaImage());
                            Intrinsics.checkNotNull(imageName);
                            // The name is looked up again after the null check, and Glide loads
                            // the cached file into the view asynchronously.
                            requestManager.load(new File(file, (String) imageName)).into(imageView);
                        } else {
                            PlatformMessage videoMessage = banner.platformMessage;
                            Intrinsics.checkNotNull(videoMessage);
                            if (videoMessage.getMediaType() == 1) {
                                PlatformMessage coverMessage = banner.platformMessage;
                                Intrinsics.checkNotNull(coverMessage);
                                // A video is shown only when the message also has a non-empty
                                // image value; otherwise the frame stays empty and the ad is still
                                // delivered.
                                if (!TextUtils.isEmpty(coverMessage.getMediaImage())) {
                                    CustomAdMediaView mediaView = new CustomAdMediaView(context);
                                    PlatformMessage sourceMessage = banner.platformMessage;
                                    Intrinsics.checkNotNull(sourceMessage);
                                    // A missing video entry drops the ad, as in the image case.
                                    if (mediaFiles.get(sourceMessage.getMediaVideo()) == null) {
                                        banner.getPage();
                                        LogStringTable.decode(-116540667669373L);
                                        SessionState currentSession = config.getInstance().session;
                                        banner.onDestroy();
                                        banner.getLoader().loadAd(banner.getRequest());
                                        return;
                                    }
                                    PlatformMessage loadMessage = banner.platformMessage;
                                    Intrinsics.checkNotNull(loadMessage);
                                    Object videoName = mediaFiles.get(loadMessage.getMediaVideo());
                                    Intrinsics.checkNotNull(videoName);
                                    // Unlike the image path, this view is added only after its
                                    // file has been found and set.
                                    mediaView.setMediaSource(new File(file, (String) videoName));
                                    if (frameLayout != null) {
                                        frameLayout.addView(mediaView);
                                    }
                                }
                            }
                        }
                        if (frameLayout != null) {
                            // Only the media frame opens the link; the rest of the layout gets no
                            // click listener here.
                            frameLayout.setOnClickListener(clickHandler);
                        }

                        // The rewarded button keeps its layout's default state unless a session
                        // exists.
                        SessionState session = config.getInstance().session;
                        if (session != null) {
                            banner.getActivity();
                            // The session is cast to AdConfigProvider; a session of another type
                            // throws ClassCastException, which is caught below.
                            AdConfigProvider adConfigProvider = (AdConfigProvider) session;
                            if (adView != null) {
                                view = adView.findViewById(R.id.abBtnRewardedSquare_Admob);
                            }
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }

                            if (adView != null) {
                                View rewardedButton = adView.findViewById(R.id.abBtnRewardedSquare_Admob);
                                if (rewardedButton != null) {
                                    // The button's listener comes from the session and is built
                                    // for the banner's activity.
                                    rewardedButton.setOnClickListener(adConfigProvider.createClickListener(banner.getActivity()));
                                }
                            }
                        }

                        // Rechecks after the view is built; if the banner or its activity is
                        // destroyed by now, the view is dropped without any callbacks.
                        if (!banner.isDestroy() && !banner.getActivity().isDestroyed()) {
                            LogStringTable.decode(-116648041851773L);
                            SessionState currentSession = config.getInstance().session;

                            // For a delivered ad the order is: the listener receives the view, the
                            // show is reported when a session exists, onAdHidden is called, then
                            // the request records the show.
                            AdEventListener adRequestCallback = banner.getRequest().cacheRef;
                            if (adRequestCallback != null) {
                                banner.getAdsStatus();
                                banner.getPage();
                                banner.getAdid();
                                adRequestCallback.onAdViewReady(banner, adView);
                            }

                            // As with click reporting in ClickHandler, show reporting runs only
                            // when a session exists.
                            if (config.getInstance().session != null) {
                                EventReporter.reportEventWithFourParams(LogStringTable.decode(-116721056295805L),
                                        LogStringTable.decode(-116738236164989L), banner.getPage(),
                                        LogStringTable.decode(-116759711001469L),
                                        PlatformName.getName(banner.getAdsStatus().name),
                                        LogStringTable.decode(-116802660674429L),
                                        PlatformType.getName(banner.getAdsStatus().type),
                                        LogStringTable.decode(-116837020412797L),
                                        LogStringTable.decode(-116888560020349L));
                                StatsReporter.saveEventDefault(banner.getActivity(), banner.getPage(),
                                        LogStringTable.decode(-116922919758717L),
                                        PlatformName.getName(banner.getAdsStatus().name),
                                        PlatformType.getName(banner.getAdsStatus().type), banner.getAdid());
                            }

                            AdEventListener eventListener = banner.getRequest().cacheRef;
                            if (eventListener != null) {
                                banner.getAdsStatus();
                                banner.getPage();
                                banner.getAdid();
                                eventListener.onAdHidden();
                            }

                            // recordShow() runs whether or not a callback was set.
                            banner.getRequest().recordShow();
                            LogStringTable.decode(-116931509693309L);
                            SessionState finalSession = config.getInstance().session;
                        } else {
                            // The built view is discarded: nothing reaches the listener and the
                            // show is not recorded.
                            banner.getActivity().getClass().toString();
                            LogStringTable.decode(-116579322375037L);
                            banner.isDestroy();
                            SessionState currentSession = config.getInstance().session;
                        }
                    }
                } catch (Exception exc) {
                    // Any failure, including the null and cast checks above, is only printed;
                    // unlike a missing file, it does not ask the loader for another ad.
                    exc.printStackTrace();
                }
                return;
            }
            default: {
                // The SkinActivity and SkinBeans casts fail with ClassCastException when the
                // handler was made with a different type.
                SkinActivity activity = (SkinActivity) owner;
                SkinBeans bean = (SkinBeans) value;
                Objects.requireNonNull(activity);
                // An empty or null skin name is reported as defaultSkin.
                EventReporter.reportEventWithTwoParams("normal_page", "skin", !TextUtils.isEmpty(bean.getSkinName()) ? bean.getSkinName() : "defaultSkin", "interaction", "click");
                // Logged with only the first flag set, before the choice between download and
                // subscription.
                DatabaseLogUtils.recordSkin(bean.getSkinName(), activity.pageName, true, false, false, false);
                // Skins download directly on variant three or when their type is not 1; a type-1
                // skin on any other variant goes to the subscription page instead.
                if (App.isAbVariantThree() || bean.getType() != 1) {
                    // Logged again with the second flag set, only on the download path.
                    DatabaseLogUtils.recordSkin(bean.getSkinName(), activity.pageName, false, true, false, false);
                    File skinDir = SkinStorage.getSkinDir(activity);
                    // The download target is the final name plus .tmp; both files go to
                    // DownloadObserver along with the bean.
                    File tmpFile = new File(skinDir, activity.getFileName(bean.getSkinDownloadUrl()) + ".tmp");
                    final File skinFile = new File(skinDir, activity.getFileName(bean.getSkinDownloadUrl()));
                    // The request is subscribed here and the method returns at once; completion is
                    // left to DownloadObserver.
                    ServiceLocator.ServiceHolder.service.download(bean.getSkinDownloadUrl()).subscribe(new DownloadObserver(activity, tmpFile, bean, skinFile));
                    return;
                }
                // The skin name is stored on the activity before the subscription page opens for a
                // result.
                activity.returnPage = bean.getSkinName();
                SubscriptionNavigator.openSubscribePageForResult(activity, "S_THEME_SUB", "theme_sub_pro", StartPageStyle.PAGE_STYLE_START);
                return;
            }
        }
    }
}
