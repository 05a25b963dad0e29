package ads;

import android.text.TextUtils;

import app.callback.ImpressionListener;

import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerIronSource;
import com.fentavel.muse.pad.bit.statistics.platform.banner.IronSourceListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

/**
 * Kind 2 (the only kind its caller posts) loads an IronSource banner for the older stack's
 * BannerIronSource, as the current BannerIronSource does: an empty ad id goes back to the loader;
 * otherwise the banner is created at the placement's size, its impression and banner listeners
 * are attached, and the load starts.
 */
public final class LoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BannerIronSource banner = (BannerIronSource) this.target;
        if (TextUtils.isEmpty(banner.adid)) {
            banner.loader.loadads(banner.request);
            return;
        }
        banner.bannerLayout = IronSource.createBanner(banner.activity, banner.isBanner() ? ISBannerSize.BANNER : ISBannerSize.RECTANGLE);
        banner.impressionListener = new ImpressionListener(banner);
        IronSource.addImpressionDataListener(banner.impressionListener);
        banner.bannerLayout.setBannerListener(new IronSourceListener(banner));
        IronSource.loadBanner(banner.bannerLayout);
    }
}
