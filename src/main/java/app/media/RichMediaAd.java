/*
 * A BidMachine view ad of type RichMedia whose ad object comes from the network adapter's
 * createRichMedia. createAdObject wraps that unified ad in a ViewAdObject that uses Match mode for
 * both width and height, or returns null when the adapter gives none. mute, pause, resume and
 * unmute forward to the loaded object's unified ad, do nothing before an ad is loaded, and log any
 * Throwable instead of throwing it.
 */
package app.media;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.core.Logger;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.richmedia.RichMediaInteractor;
import io.bidmachine.richmedia.RichMediaRequest;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;
import io.bidmachine.unified.UnifiedRichMediaAd;

public final class RichMediaAd extends ViewAd<RichMediaAd, RichMediaRequest, ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams>, UnifiedFullscreenAdRequestParams, AdListener<RichMediaAd>> implements RichMediaInteractor {
    public ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> createAdObject(@NonNull ContextProvider contextProvider, @NonNull RichMediaRequest richMediaRequest, @NonNull NetworkAdapter networkAdapter, @NonNull AdObjectParams adObjectParams, @NonNull AdProcessCallback adProcessCallback) {
        UnifiedRichMediaAd richMediaAd = networkAdapter.createRichMedia();
        if (richMediaAd != null) {
            ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> viewAdObject = new ViewAdObject<>(contextProvider, adProcessCallback, richMediaRequest, adObjectParams, richMediaAd);
            ViewAdObject.MeasureMode measureMode = ViewAdObject.MeasureMode.Match;
            viewAdObject.setWidthMeasureMode(measureMode);
            viewAdObject.setHeightMeasureMode(measureMode);
            return viewAdObject;
        }
        // Returns null when createRichMedia returns null, and no ViewAdObject is created.
        return null;
    }

    public void mute() {
        try {
            // getLoadedAdObject is null until an ad has loaded, so controls called earlier are
            // ignored.
            ViewAdObject adObject = (ViewAdObject) getLoadedAdObject();
            if (adObject != null) {
                ((UnifiedRichMediaAd) adObject.getUnifiedAd()).onMute();
            }
        } catch (Throwable t) {
            // Catching Throwable also covers errors from the casts and from the unified ad's
            // onMute, so the caller never sees them.
            Logger.log(t);
        }
    }

    public void pause() {
        try {
            ViewAdObject adObject = (ViewAdObject) getLoadedAdObject();
            if (adObject != null) {
                ((UnifiedRichMediaAd) adObject.getUnifiedAd()).onPause();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    public void resume() {
        try {
            ViewAdObject adObject = (ViewAdObject) getLoadedAdObject();
            if (adObject != null) {
                ((UnifiedRichMediaAd) adObject.getUnifiedAd()).onResume();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    public void unmute() {
        try {
            ViewAdObject adObject = (ViewAdObject) getLoadedAdObject();
            if (adObject != null) {
                ((UnifiedRichMediaAd) adObject.getUnifiedAd()).onUnMute();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    /**
     * The ad type is fixed, so every instance is created as AdsType.RichMedia.
     */
    public RichMediaAd(@NonNull Context context) {
        super(context, AdsType.RichMedia);
    }
}
