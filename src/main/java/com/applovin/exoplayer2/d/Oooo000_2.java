package com.applovin.exoplayer2.d;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.common.statistics.platform.full.FullMobfox;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.inmobi.media.cv;

import java.util.HashMap;

import banner.BannerAd;

import manager.ManagerState;
import manager.SdkManager;

import adview.BannerListener;
import adview.DisplayUtil;

import app.ads.crypto.StringDecoder;
import strings.TextDecoder;

import checks.NullChecks;

/**
 * Dispatches on the mode. The target and payload types depend on it, and a wrong pair fails with
 * ClassCastException.
 */
public final class Oooo000_2 implements Runnable {
    public final int OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;


    public Oooo000_2(Object target, Object payload, int mode) {
        this.OooO0OO = mode;
        this.OooO0Oo = target;
        this.OooO0o0 = payload;
    }

    @Override
    public final void run() {

        switch (OooO0OO) {
            case 0: {
                g.a_2.OooO0Oo((g.a_2) OooO0Oo,
                        (g) OooO0o0);
                break;
            }
            case 1: {
                // The payload is the load failure. The ad is torn down first, then reloaded unless
                // it has finished. Errors from the reload are printed, not rethrown.
                FullMobfox fullMobfox = (FullMobfox) OooO0Oo;
                Exception exception = (Exception) OooO0o0;
                HashMap map = FullMobfox.adMap;
                L.log(StringDecoder.decode(-36371060858901L) + exception.getMessage());
                fullMobfox.onDestroy();
                if (!fullMobfox.finished) {
                    try {
                         fullMobfox.loader.loadads(fullMobfox.loadTarget);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 2: {
                BannerAd banner = (BannerAd) OooO0Oo;
                // Both arguments are checked before any view work.
                NullChecks.requireParam(banner, TextDecoder.resolve(-151465091868588L));
                String payload = (String) OooO0o0;
                NullChecks.requireParam(payload, TextDecoder.resolve(-151495156639660L));
                TextDecoder.resolve(-151520926443436L);
                SdkManager.Companion companion = SdkManager.COMPANION;
                ManagerState state = companion.getInstance().state;
                ViewGroup viewGroup = null;
                // A destroyed activity or a closed banner only sets the closed flag. Nothing is
                // shown in that case.
                if (!banner.activity.isDestroyed() && !banner.closed) {
                    // The ad view is detached first, because a view that still has a parent cannot
                    // be added to another one.
                    if (banner.adView != null && banner.adView.getParent() != null) {
                        viewGroup = (ViewGroup) banner.adView.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(banner.adView);
                        }
                    }
                    // If the old parent is still attached to a window, it gets the view back as it
                    // was. Otherwise the view is wrapped, sized and reported as a new load.
                    if (viewGroup == null || !viewGroup.isAttachedToWindow()) {
                        int i;
                        View wrapper = banner.wrapView(banner.adView);
                        // Small banners are 70 dp tall and the rest 270 dp, converted to pixels
                        // for this activity.
                        if (banner.isSmall()) {
                            i = DisplayUtil.dp2px(banner.activity, 70);
                        } else {
                            i = DisplayUtil.dp2px(banner.activity, 270);
                        }
                        ViewGroup.LayoutParams layoutParams = wrapper.getLayoutParams();
                        if (layoutParams == null) {
                            // -1 is MATCH_PARENT for the width. The height is set on both new and
                            // reused params.
                            layoutParams = new ViewGroup.LayoutParams(-1, i);
                        }
                        layoutParams.height = i;
                        wrapper.setLayoutParams(layoutParams);
                        WebView webView = banner.webView;
                        if (webView != null) {
                            webView.loadUrl(NullChecks.concat(TextDecoder.resolve(-151679840233388L), payload));
                        }
                        BannerListener listener = banner.config.listener;
                        // The listener is optional. Without one, the wrapper is still built but
                        // nobody is told.
                        if (listener != null) {
                            listener.onLoaded(banner, wrapper);
                            break;
                        }
                    } else {
                        viewGroup.addView(banner.adView);
                        break;
                    }
                } else {
                    banner.closed = true;
                    TextDecoder.resolve(-151606825789356L);
                    ManagerState stateAfterClose = companion.getInstance().state;
                    break;
                }
                break;
            }
            // Any other mode forwards the target and the string to cv.
            default:
                cv.OooO00o((cv) OooO0Oo, (String) OooO0o0);
        }
    }
}
