/*
 * Callback object with several roles, where the selector affects only a(Bundle). The
 * RequestMetadata bundle creator, the DRM reference release, the AC-4 extractor factory and the
 * SDK-initialized callback act the same on every instance. Six presets with selectors 0 to 5 are
 * provided, but for a(Bundle) they fall into only two groups.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fentavel.muse.pad.bit.platform.open.OpenMax;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.Ac4Extractor;

import java.util.LinkedHashMap;

public final class o0OOO00
        implements m2.a_2, AppLovinSdk.SdkInitializationListener, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory {

    public final int OooO0o0;

    public o0OOO00(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final m2 a(final Bundle bundle) {
        // Selector 0 rebuilds through k1; selectors 1 to 5, and any other value, go to po.
        switch (OooO0o0) {
            case 0 -> {
                return k1.OooO00o(bundle);
            }
            default -> {
                return po.OooO00o(bundle);
            }
        }
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        return MediaItem.RequestMetadata.OooO00o(bundle);
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.OooO00o();
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac4Extractor.OooO00o();
    }

    /**
     * Reads OpenMax.cache into a local; neither the configuration nor the map is changed.
     */
    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        LinkedHashMap map = OpenMax.cache;
    }

    /**
     * OooO0o is the only preset whose a(Bundle) goes through k1.
     */
    public static final o0OOO00 OooO0o = new o0OOO00(0);
    public static final o0OOO00 OooO0oO = new o0OOO00(1);
    public static final o0OOO00 OooO0oo = new o0OOO00(2);
    public static final o0OOO00 OooO = new o0OOO00(3);
    public static final o0OOO00 OooOO0 = new o0OOO00(4);
    public static final o0OOO00 OooOO0O = new o0OOO00(5);
}
