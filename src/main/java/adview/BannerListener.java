package adview;

import android.view.View;

import banner.BannerAd;

/**
 * Told when a banner's view is ready to be shown.
 */
public interface BannerListener {
    void onLoaded(BannerAd banner, View view);
}
