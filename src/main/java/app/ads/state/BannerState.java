/*
 * Mutable banner state shared with BannerCallback, which fills in the loader and banner view and
 * reads the closed flag before attaching anything.
 */
package app.ads.state;

import ads.loader.AdSelector;

import android.view.View;
import android.widget.RelativeLayout;

import com.fentavel.muse.pad.bit.platform.banner.BaseBannerUtils;

// 横幅广告状态管理
public final class BannerState {
    public boolean loaded;
    public boolean closed;
    public String placement;
    public RelativeLayout container;
    public BaseBannerUtils bannerUtils;
    public AdSelector adListener;
    public View adView;
    public View bannerView;

    /**
     * Reopens the banner for a new placement; loaded, bannerUtils and bannerView keep their
     * previous values.
     */
    public final void configure(String placement, RelativeLayout container, View adView) {
        this.placement = placement;
        this.closed = false;
        this.container = container;
        this.adView = adView;
    }
}
