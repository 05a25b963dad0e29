/*
 * Runs one of several deferred actions on a single stored target, chosen by an integer tag fixed
 * at construction. Most tags pass the target to a static helper or call a method on it. Tag 3
 * prepares and loads a full-screen MobileFuse ad, and any tag outside 0 to 5 goes to the
 * full-screen ad helper. The target is stored as Object and cast in each case, so a tag paired
 * with the wrong target type makes run throw ClassCastException.
 */
package com.applovin.impl;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.fentavel.muse.pad.bit.platform.full.FullMobileFuse;
import com.fentavel.muse.pad.bit.platform.full.FullMobileFuse.InitListener;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerSmaato;
import com.mobilefuse.sdk.AdmCacheMonitor;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

import app.ads.crypto.LogStringTable;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.LinkedHashMap;

import app.network.AdConfigProvider;

import kotlin.text.StringsKt;

public final class oO00o000 implements Runnable
{

    /**
     * Stores the tag and the target without checking them; a mismatch only shows up when run casts
     * the target.
     */
    public oO00o000(Object obj, int i)
    {
        OooO0o0 = i;
        OooO0o = obj;
    }

    // OooO0o0 selects which action runs on the wrapped target.
    @Override
    public final void run()
    {

        switch (OooO0o0)
        {
        case 0:
            og.OooOO0o((og)OooO0o);
            return;

        case 1:
            com.applovin.impl.sdk.e.OooO00o((com.applovin.impl.sdk.e)OooO0o);
            return;

        case 2:
            ((o)OooO0o).b();
            return;

        case 3:
            FullMobileFuse mobileFuse = (FullMobileFuse)OooO0o;
            LinkedHashMap cache = FullMobileFuse.cache;
            Intrinsics.checkNotNullParameter(mobileFuse, LogStringTable.decode(-16772872350589L));
            if (TextUtils.isEmpty(mobileFuse.getAdid()))
            {
                // No ad unit id: the request goes straight to the loader
                LogStringTable.decode(-16802937121661L);
                AdSession unusedSession = SkipConfig.Companion.getInstance().session;
                mobileFuse.getLoader().loadAd(mobileFuse.getRequest());
                return;
            }
            // With a loaded ad id but no session, the method returns before test mode, privacy
            // preferences or SDK init.
            if (SkipConfig.Companion.getInstance().session == null)
            {
                return;
            }

            AdSession session = SkipConfig.Companion.getInstance().session;
            Intrinsics.checkNotNull(session);
            // In test mode the SDK test flag is set and the ad id gets a prefix. The startsWith
            // check adds the prefix only once, so running again does not stack it.
            if (((AdConfigProvider)session).isTestMode())
            {
                MobileFuseSettings.setTestMode(true);
                if (!StringsKt.startsWith(mobileFuse.getAdid(), LogStringTable.decode(-16927491173245L), false))
                {
                    mobileFuse.setAdid(LogStringTable.decode(-16953260977021L) + mobileFuse.getAdid());
                }
            }

            String s = null;
            // Privacy preferences, with COPPA off, are set on every pass before either the direct
            // load or the init path.
            MobileFusePrivacyPreferences mobilefuseprivacypreferences = (new MobileFusePrivacyPreferences.Builder()).setSubjectToCoppa(false).setUsPrivacyConsentString(LogStringTable.decode(-16979030780797L)).build();
            MobileFuse.setPrivacyPreferences(mobilefuseprivacypreferences);
            // The SDK is initialised only once; later runs load directly
            if (SkipConfig.initialized)
            {
                mobileFuse.loadInterstitial();
                return;
            }

            // The InitListener wraps this ad for when init completes. The app id argument falls
            // back to null if the session has become null by this point.
            MobileFuse.init(mobileFuse.getActivity(), SkipConfig.Companion.getInstance().session != null ? "YOUR_MOBILEFUSE_APP_ID" : s, new InitListener(mobileFuse));
            return;

        case 4:
            BannerSmaato.startLoad((BannerSmaato)OooO0o);
            return;

        case 5:
            AdmCacheMonitor.OooO00o((AdmCacheMonitor)OooO0o);
            return;
        }
        // Reached for any tag other than 0 to 5, negative values included.
        FullScreenAd.OooO0o((FullScreenAd)OooO0o);
    }

    public final int OooO0o0;
    public final Object OooO0o;
}
