/*
 * Mutable state for a native ad: its container, loader, placeholder view and loaded and clicked
 * flags.
 */
package app.ads.state;

import ads.loader.AdSelector;

import android.view.View;
import android.widget.RelativeLayout;

import com.fentavel.muse.pad.bit.platform.nativead.BaseNativeUtils;

// 原生广告状态管理
public final class NativeAdState {
    public RelativeLayout container;
    public String placement;
    public AdSelector adListener;
    public BaseNativeUtils utils;
    public boolean loaded;
    public View adView;
    public boolean clicked;

    /**
     * The placement is always the fixed "new_native"; loaded is cleared while clicked is left
     * unchanged.
     */
    public final void attachLayout(RelativeLayout layout) {
        this.placement = "new_native";
        this.loaded = false;
        this.container = layout;
    }
}
