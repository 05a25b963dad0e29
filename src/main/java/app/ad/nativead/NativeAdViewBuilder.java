/*
 * This is the success callback of the media prefetch for a custom native ad. It receives a map
 * from the message's image, video and icon keys to file names cached under a folder in the app
 * cache. It inflates layout_native_ad, fills the media, icon, title, body and button from the
 * message, and wires one click handler to each. While the ad and its activity are alive, it hands
 * the view to the request's cacheRef listener, reports the show and records it. A missing cached
 * file ends the call early with nothing delivered.
 */
package app.ad.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import app.network.AdConfigProvider;
import app.stat.EventReporter;
import app.telemetry.StatsReporter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.custom.CustomAdMediaView;
import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewBuilder implements Action1 {
    /**
     * The ad being rendered. Its platformMessage must already be set, since every use is checked
     * non-null and a null one throws into the catch below.
     */
    public final NativeCustom custom;

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action1
    public final void call(Object fileNames) {
        NativeCustom nativeCustom = this.custom;
        Map<String, String> cachedFileNames = (Map) fileNames;
        Intrinsics.checkNotNullParameter(nativeCustom, LogStringTable.decode(-24405029235581L));
        Intrinsics.checkNotNullExpressionValue(cachedFileNames, LogStringTable.decode(-24435094006653L));
        try {
            // A destroyed activity cannot host the view, so the build stops here. The class name,
            // decoded string and session read are not used.
            if (nativeCustom.getActivity().isDestroyed()) {
                nativeCustom.getActivity().getClass().toString();
                LogStringTable.decode(-23687769697149L);
                AdSession adSession = SkipConfig.companion.getInstance().session;
                return;
            }
            SkipConfig.Companion companion = SkipConfig.companion;
            AdSession adSession2 = companion.getInstance().session;
            // A session must exist at this point; if not, checkNotNull throws, the catch prints it
            // and nothing is shown.
            Intrinsics.checkNotNull(adSession2);
            Context context = App.instance;
            Intrinsics.checkNotNull(context);
            // Map values are file names inside this folder. For example, an icon key mapped to
            // "a.png" loads cacheDir/a.png.
            File cacheDir = new File(context.getCacheDir(), LogStringTable.decode(-23717834468221L));
            LayoutInflater inflater = LayoutInflater.from(context);
            Objects.requireNonNull(nativeCustom.getRequest());
            Objects.requireNonNull(nativeCustom.getRequest());
            // Inflated without a parent; the resulting view is what later goes to the listener.
            View view = inflater.inflate(R.layout.layout_native_ad, null);
            FrameLayout mediaContainer = view != null ? (FrameLayout) view.findViewById(R.id.ad_media_container) : null;
            ImageView iconView = view != null ? (ImageView) view.findViewById(R.id.ad_icon_view) : null;
            TextView titleView = view != null ? (TextView) view.findViewById(R.id.ad_title_view) : null;
            TextView descriptionView = view != null ? (TextView) view.findViewById(R.id.ad_body_view) : null;
            TextView buttonView = view != null ? (TextView) view.findViewById(R.id.ad_call_to_action_view) : null;
            // One handler with tag 0 is shared by the media, icon, title, body and button, so a
            // tap on any of them is handled alike.
            ClickHandler clickHandler = new ClickHandler(nativeCustom, context, 0);
            PlatformMessage platformMessage = nativeCustom.platformMessage;
            Intrinsics.checkNotNull(platformMessage);
            // Media type 0 is an image and type 1 a video. Any other type leaves the media
            // container empty while the rest of the view still builds.
            if (platformMessage.getMediaType() == 0) {
                ImageView mediaImageView = new ImageView(context);
                // The image view joins the container before its file is checked, so it stays
                // there, empty, if the early return below is taken.
                if (mediaContainer != null) {
                    mediaContainer.addView(mediaImageView);
                }
                PlatformMessage platformMessage2 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage2);
                // With no cached image the call returns without delivering, reporting or recording
                // the view, and calls no failure action.
                if (cachedFileNames.get(platformMessage2.getMediaImage()) == null) {
                    nativeCustom.getPage();
                    LogStringTable.decode(-23790848912253L);
                    AdSession adSession = companion.getInstance().session;
                    return;
                }
                RequestManager glideRequests = Glide.with(context);
                PlatformMessage platformMessage3 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage3);
                String imagePath = cachedFileNames.get(platformMessage3.getMediaImage());
                Intrinsics.checkNotNull(imagePath);
                glideRequests.load(new File(cacheDir, imagePath)).into(mediaImageView);
            } else {
                PlatformMessage platformMessage4 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage4);
                if (platformMessage4.getMediaType() == 1) {
                    PlatformMessage platformMessage5 = nativeCustom.platformMessage;
                    Intrinsics.checkNotNull(platformMessage5);
                    // An empty video key skips the video and carries on with an empty media
                    // container.
                    if (!TextUtils.isEmpty(platformMessage5.getMediaVideo())) {
                        CustomAdMediaView customAdMediaView = new CustomAdMediaView(nativeCustom.getActivity());
                        PlatformMessage platformMessage6 = nativeCustom.platformMessage;
                        Intrinsics.checkNotNull(platformMessage6);
                        // A video key with no cached file also ends the call with nothing
                        // delivered.
                        if (cachedFileNames.get(platformMessage6.getMediaVideo()) == null) {
                            return;
                        }
                        PlatformMessage platformMessage7 = nativeCustom.platformMessage;
                        Intrinsics.checkNotNull(platformMessage7);
                        String videoPath = cachedFileNames.get(platformMessage7.getMediaVideo());
                        Intrinsics.checkNotNull(videoPath);
                        customAdMediaView.setMediaSource(new File(cacheDir, videoPath));
                        if (mediaContainer != null) {
                            mediaContainer.addView(customAdMediaView);
                        }
                    }
                }
            }
            if (mediaContainer != null) {
                mediaContainer.setOnClickListener(clickHandler);
            }
            if (iconView != null) {
                PlatformMessage platformMessage8 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage8);
                // When the layout has an icon view, the icon is required; a missing cached icon
                // ends the call here.
                if (cachedFileNames.get(platformMessage8.getIconImage()) == null) {
                    return;
                }
                RequestManager iconRequests = Glide.with(context);
                PlatformMessage platformMessage9 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage9);
                String iconPath = cachedFileNames.get(platformMessage9.getIconImage());
                Intrinsics.checkNotNull(iconPath);
                ((RequestBuilder) iconRequests.load(new File(cacheDir, iconPath)).centerCrop()).into(iconView);
                iconView.setOnClickListener(clickHandler);
            }
            if (titleView != null) {
                PlatformMessage platformMessage10 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage10);
                titleView.setText(platformMessage10.getTitle());
                titleView.setOnClickListener(clickHandler);
            }
            if (descriptionView != null) {
                PlatformMessage platformMessage11 = nativeCustom.platformMessage;
                Intrinsics.checkNotNull(platformMessage11);
                descriptionView.setText(platformMessage11.getDescription());
                descriptionView.setOnClickListener(clickHandler);
            }
            if (buttonView != null) {
                // The button text is a fixed decoded string and does not come from the message.
                buttonView.setText(LogStringTable.decode(-23829503617917L));
                buttonView.setOnClickListener(clickHandler);
            }
            AdSession adSession3 = companion.getInstance().session;
            // The skip button is shown and wired only when a session exists. Casting it to
            // AdConfigProvider throws for any other session type, and the catch then prints it and
            // nothing is delivered.
            if (adSession3 != null) {
                nativeCustom.getActivity();
                AdConfigProvider adConfigProvider = (AdConfigProvider) adSession3;
                View adChoiceView = view != null ? view.findViewById(R.id.btn_ad_skip) : null;
                if (adChoiceView != null) {
                    adChoiceView.setVisibility(View.VISIBLE);
                }
                if (view != null) {
                    View skipButton = view.findViewById(R.id.btn_ad_skip);
                    if (skipButton != null) {
                        skipButton.setOnClickListener(adConfigProvider.createClickListener(nativeCustom.getActivity()));
                    }
                }
            }
            // The view is delivered only while both the ad and its activity are alive; otherwise
            // it is dropped.
            if (!nativeCustom.isDestroy() && !nativeCustom.getActivity().isDestroyed()) {
                LogStringTable.decode(-23932582833021L);
                AdSession adSession4 = companion.getInstance().session;
                // Order kept here: onAdViewReady, then the two reports (only while a session
                // exists), then onAdHidden, and recordShow last.
                AdEventListener loader = nativeCustom.getRequest().cacheRef;
                if (loader != null) {
                    nativeCustom.getAdsStatus();
                    nativeCustom.getPage();
                    nativeCustom.getAdid();
                    loader.onAdViewReady(nativeCustom, view);
                }
                if (companion.getInstance().session != null) {
                    // Arguments alternate decoded key and value: page, platform name, platform
                    // type, then a fixed pair.
                    EventReporter.reportEventWithFourParams(LogStringTable.decode(-24005597277053L), LogStringTable.decode(-24022777146237L), nativeCustom.getPage(), LogStringTable.decode(-24044251982717L), PlatformName.getName(nativeCustom.getAdsStatus().name), LogStringTable.decode(-24087201655677L), PlatformType.getName(nativeCustom.getAdsStatus().type), LogStringTable.decode(-24121561394045L), LogStringTable.decode(-24173101001597L));
                    StatsReporter.saveEventDefault(nativeCustom.getActivity(), nativeCustom.getPage(), LogStringTable.decode(-24207460739965L), PlatformName.getName(nativeCustom.getAdsStatus().name), PlatformType.getName(nativeCustom.getAdsStatus().type), nativeCustom.getAdid());
                }
                AdEventListener loader2 = nativeCustom.getRequest().cacheRef;
                if (loader2 != null) {
                    nativeCustom.getAdsStatus();
                    nativeCustom.getPage();
                    nativeCustom.getAdid();
                    loader2.onAdHidden();
                }
                // recordShow runs even when cacheRef is null, so the request counts the show
                // whether or not any listener received the view.
                nativeCustom.getRequest().recordShow();
                LogStringTable.decode(-24216050674557L);
                AdSession adSession5 = companion.getInstance().session;
                return;
            }
            // Reached when the ad or its activity was destroyed. These calls only read values, and
            // the built view is discarded.
            nativeCustom.getActivity().getClass().toString();
            LogStringTable.decode(-23863863356285L);
            nativeCustom.isDestroy();
            AdSession adSession6 = companion.getInstance().session;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NativeAdViewBuilder(NativeCustom nativeCustom) {
        this.custom = nativeCustom;
    }
}
