/*
 * Builds and loads one fixed-size GAM banner inside a RelativeLayout. The constructor creates the
 * AdView and an AdEventForwarder tied to this ad. startLoad then attaches the view to the
 * container, sets its size, unit id and listener, and starts the request, so load events reach the
 * given AdImpressionListener.
 */
package app.ads.gam;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdImpressionListener;

import adrequest.AdRequestFactory2;

import adunit.BannerAdUnit;

import adsize.AdSizeConfig;

import adbase.BaseAd2;

public final class GamBannerAd extends BaseAd2<AdView> {
    public int adHeight;
    public AdView adView;
    public int adWidth;
    public RelativeLayout bannerContainer;

    public GamBannerAd(Context context, RelativeLayout relativeLayout, AdRequestFactory2 adRequestFactory, BannerAdUnit bannerAdUnit, int adWidth, int adHeight, AdSizeConfig adSizeConfig, AdImpressionListener adImpressionListener) {
        super(context, bannerAdUnit, adRequestFactory, adSizeConfig);
        this.bannerContainer = relativeLayout;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.adView = new AdView(this.context);
        // startLoad casts this field to AdEventForwarder, so it must keep holding one.
        this.adEventForwarder = new AdEventForwarder(adImpressionListener, this);
    }

    @Override
    public final void startLoad(AdRequest adRequest) {
        // When either the container or the view is null, nothing is added, configured or loaded.
        ViewGroup viewGroup = this.bannerContainer;
        if (viewGroup != null) {
            AdView adView = this.adView;
            if (adView != null) {
                // The view is attached before loading so that the forwarder's failure callback can
                // detach it again; adding a view that already has a parent makes ViewGroup throw
                // IllegalStateException.
                viewGroup.addView(adView);
                // Width and height go to AdSize as given, in density-independent pixels.
                this.adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
                this.adView.setAdUnitId(this.bannerAdUnit.adUnitId);
                this.adView.setAdListener(((AdEventForwarder) this.adEventForwarder).adListener);
                this.adView.loadAd(adRequest);
            }
        }
    }
}
