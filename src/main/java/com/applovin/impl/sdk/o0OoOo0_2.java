package com.applovin.impl.sdk;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.platform.open.OpenMintegral;
import com.mbridge.msdk.out.MBSplashHandler;

/**
 * Mode 3 loads a Mintegral splash ad for OpenMintegral: an empty ad id goes straight back to the
 * loader, otherwise a new handler with the ad's load and show listeners preloads.
 */
public final class o0OoOo0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o0OoOo0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        OpenMintegral mintegral = (OpenMintegral) OooO0o;
        if (TextUtils.isEmpty(mintegral.getAdid())) {
            mintegral.getLoader().loadAd(mintegral.getRequest());
            return;
        }
        try {
            MBSplashHandler handler = new MBSplashHandler("", mintegral.getAdid());
            handler.setSplashLoadListener(new OpenMintegral.LoadListener(mintegral));
            handler.setSplashShowListener(new OpenMintegral.ShowListener(mintegral));
            mintegral.setMtgOpenAd(handler);
            handler.preLoad();
        } catch (Exception e) {
            // A handler that cannot be built counts as no fill.
            e.printStackTrace();
            mintegral.getLoader().loadAd(mintegral.getRequest());
        }
    }
}
