package com.applovin.impl.adview;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegralAdListener;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMintegralTrackingListener;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Mode 5 loads a Mintegral native ad for NativeMintegral. Without the statistics API nothing
 * happens; an empty ad id or a missing activity hands the request to the next source.
 */
public final class OooO0o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        NativeMintegral mintegral = (NativeMintegral) OooO0o;
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (TextUtils.isEmpty(mintegral.adid) || mintegral.activity == null) {
            mintegral.loader.loadads(mintegral.request);
            return;
        }
        try {
            // The SDK is asked for a 720x480 (3:2) video size.
            Map<String, Object> properties = new HashMap<>();
            properties.put(MBridgeConstans.NATIVE_VIDEO_WIDTH, 720);
            properties.put(MBridgeConstans.NATIVE_VIDEO_HEIGHT, 480);
            MBNativeHandler handler = new MBNativeHandler(properties, mintegral.loader.getContext());
            handler.setAdListener(new NativeMintegralAdListener(mintegral));
            handler.setTrackingListener(new NativeMintegralTrackingListener());
            mintegral.nativeHandler = handler;
            handler.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
