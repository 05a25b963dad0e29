// Stand-in for the Unity Ads SDK's SCAR ad base: the ad's context, unit and event listener; each
// ad starts its own load.
package adbase;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adrequest.AdRequestFactory2;
import adsize.AdSizeConfig;
import adunit.BannerAdUnit;

public abstract class BaseAd2<T> {
    public final Context context;
    public final BannerAdUnit bannerAdUnit;
    public BaseAdListener2 adEventForwarder;

    public BaseAd2(Context context, BannerAdUnit bannerAdUnit, AdRequestFactory2 adRequestFactory, AdSizeConfig adSizeConfig) {
        this.context = context;
        this.bannerAdUnit = bannerAdUnit;
    }

    public abstract void startLoad(AdRequest adRequest);
}
