/*
 * Implements several unrelated callback interfaces with one class. Each method casts owner to the
 * type its interface expects, so an instance only works for the interface that matches the object
 * it was built with. The main path is onNativeAdLoaded, where owner is a NativeAdmob. It replaces
 * any earlier ad, drops the new ad if the activity or target is gone, inflates the ad layout,
 * binds each asset, attaches a paid-event listener and hands the content view to the request's
 * listener. fetchBitmap resolves Lottie images from skin bytes or bundled assets, and call stops a
 * sync service through a delayed task.
 */
package app.ad.nativead;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import app.core.Callback;
import app.core.DelayedTask;
import app.network.AdConfigProvider;
import app.skin.SkinManager;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.cc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.ad.b;
import com.common.livelibs.services.SyncDataService;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.nativead.NativeAdmob;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import androidx.arch.core.util.Function;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONArray;

/**
 * Class NativeAdLoader
 * <br>
 */
public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener,
        BreadcrumbSource,
        Function, cc.a_2, BinarySearchSeeker.SeekTimestampConverter, Callback, ImageAssetDelegate {

    /**
     * The object that every callback casts to its own expected type; a mismatched type throws
     * ClassCastException on the first call.
     */
    public final Object owner;

    public NativeAdLoader(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        r0.Oooo0oo((s0.a_2) owner, (s0)o);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) owner;
        // Returns a sample number rather than a time, derived from timeUs by the stream metadata,
        // as the seek target.
        return flacStreamMetadata.getSampleNumber(timeUs);
    }

    @Override
    public Object apply(Object array) {
        b sub = (b) owner;
        return b.OooOo(sub, (JSONArray) array);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) owner;
        AnalyticsDeferredProxy.OooO0OO(proxy, breadcrumbHandler);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        final NativeAdmob target = (NativeAdmob) owner;

        LogStringTable.getString(-34472432577405L);

        AdSession adSession = SkipConfig.Companion.getInstance().session;
        // The previous ad is destroyed and cleared before the destroyed-state check, so the target
        // never keeps a stale ad, even when the new one is dropped.
        if (target.nativeAd != null) {
            target.nativeAd.destroy();
            target.nativeAd = null;
        }

        // If the host activity or the target is already destroyed, the target is torn down, the
        // new ad is destroyed as well, and nothing is inflated or reported.
        if (target.getActivity().isDestroyed() || target.isDestroy()) {
            target.onDestroy();
            ad.destroy();
            LogStringTable.getString(-34554036956029L);
            AdSession adSession12 = SkipConfig.Companion.getInstance().session;
            return;
        }
        Objects.requireNonNull(target.getRequest());
        Objects.requireNonNull(target.getRequest());
        NativeAdView adView = null;
        View content;
        // Inflated with a null root, so the root's layout params are not applied; the caller's
        // listener gets this view to attach.
        content = target.getActivity().getLayoutInflater().inflate(R.layout.admob_style_default, null);

        AdSession adSession1 = SkipConfig.Companion.getInstance().session;
        // The skip button is shown and wired only when a session exists. The session must be an
        // AdConfigProvider, or the cast throws.
        if (adSession1 != null) {
            target.getActivity();
            AdConfigProvider provider = (AdConfigProvider) adSession1;
            // Show the skip button and attach its click listener
            View skipView = content != null ? content.findViewById(R.id.btn_ad_skip) : null;
            if (skipView != null) {
                skipView.setVisibility(View.VISIBLE);
            }
            if (content != null) {
                View skipButton = content.findViewById(R.id.btn_ad_skip);
                if (skipButton != null) {
                    skipButton.setOnClickListener(provider.createClickListener(target.getActivity()));
                }
            }
        }


        if (content != null) {
            // If the layout has no ad_view, adView stays null and every binding step below is
            // skipped. The ad is still stored and the listener still receives the content.
            adView = content.findViewById(R.id.ad_view);
        }
        // Stored only after the destroyed check has passed, so the early-return path never leaves
        // this ad on the target.
        target.nativeAd = ad;
        MediaView mediaView = null;
        if (adView != null) {
            View mvView = adView.findViewById(R.id.ad_media);
            mediaView = (MediaView) mvView;
        }

        if (adView != null) {
            adView.setMediaView(mediaView);
        }

        // Set other ad assets.
        if (adView != null) {
            // Registering each asset view with the NativeAdView lets the SDK attribute clicks and
            // impressions to it; a missing id simply registers null.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        }
        if (adView != null) {
            adView.setBodyView(adView.findViewById(R.id.ad_body));
        }
        if (adView != null) {
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        }
        if (adView != null) {
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        }
        if (adView != null) {
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        }
        if (adView != null) {
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }

        if (adView != null && adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }

        // The media content goes into the MediaView read back from adView, which is the one
        // registered above.
        MediaContent mediaContent = ad.getMediaContent();
        if (mediaContent != null) {
            if (adView != null) {
                mediaView = adView.getMediaView();
            }
            if (mediaView != null) {
                mediaView.setMediaContent(mediaContent);
            }
        }


        NativeAdmob nativeAdmob = target;
        // Each optional asset follows the same pattern: when the value is null its view is hidden,
        // otherwise the view is filled and shown. Body, call to action, rating and advertiser use
        // INVISIBLE and keep their layout space.
        if (ad.getBody() == null) {

            if (adView != null && adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView != null && adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }

            if (adView != null && adView.getBodyView() != null) {
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
        }

        if (ad.getCallToAction() == null) {
            if (adView != null && adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {

            if (adView != null && adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }
            if (adView != null && adView.getCallToActionView() != null) {
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
        }

        // A missing icon uses GONE, so unlike the other assets its space collapses.
        if (ad.getIcon() == null) {
            if (adView != null && adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {

            if (adView != null && adView.getIconView() != null) {
                NativeAd.Image image = ad.getIcon();
                Intrinsics.checkNotNull(image);
                ((ImageView) adView.getIconView()).setImageDrawable(image.getDrawable());
            }
            if (adView != null && adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (ad.getStarRating() == null) {
            if (adView != null && adView.getStarRatingView() != null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            }
        } else {

            if (adView != null && adView.getStarRatingView() != null) {
                Double rating = ad.getStarRating();
                Intrinsics.checkNotNull(rating);
                ((RatingBar) adView.getStarRatingView()).setRating(rating.floatValue());
            }
            if (adView != null && adView.getStarRatingView() != null) {
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (ad.getAdvertiser() == null) {
            if (adView != null && adView.getAdvertiserView() != null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
        } else {

            if (adView != null && adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            }
            if (adView != null && adView.getAdvertiserView() != null) {
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }


        // 设置点击事件
        if (adView != null) {
            // Called after every asset view has been registered and filled, so the SDK binds to
            // the completed view.
            adView.setNativeAd(ad);
        }

        if (target.nativeAd != null) {
            // The paid-event listener wraps the same NativeAdmob, so revenue is reported with its
            // page, status and ad id.
            target.nativeAd.setOnPaidEventListener(new NativeAdWrapper(target));
        }
        AdEventListener listener = nativeAdmob.getRequest().cacheRef;
        if (listener != null) {
            nativeAdmob.getAdsStatus();
            nativeAdmob.getPage();
            nativeAdmob.getAdid();
            // The listener receives the whole inflated content, including the skip button, and not
            // just adView.
            listener.onAdViewReady(nativeAdmob, content);
        }
    }
    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        PadActivity padActivity = (PadActivity) owner;
        // 获取图片地址
        String fileName = asset.getId();
        // Skin bytes are tried first. For example, asset id "image_0" asks the skin for
        // "sub/image_0" with ".png". If that returns null, the fallback is the bundled asset
        // "btnToSub/images/img_0.png", since every "image" in the id becomes "img".
        byte[] img = SkinManager.getInstance().getRawBytes("sub/" + fileName, ".png");
        Bitmap bitmap;
        if (img != null) {
            // BitmapFactory returns null for bytes it cannot decode, so a bad skin image yields
            // null rather than falling back to assets.
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(img));
        } else {
            fileName = fileName.replace("image", "img");
            // The stream is closed by try-with-resources. A missing asset or read failure returns
            // null, which leaves the Lottie image unresolved.
            try (InputStream in = padActivity.getResources().getAssets().open("btnToSub/images/" + fileName + ".png")) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        return bitmap;
    }

    @Override
    public void call() {
        SyncDataService helper = (SyncDataService) owner;
        // The stop flag is set before the delayed task is posted, so it is already visible when
        // the task runs one second later on the main handler.
        helper.stopRequested = true;
        helper.mainHandler.postDelayed(new DelayedTask(helper, 0), 1000L);
    }
}
