/*
 * Callback that receives a URL mapping once media for a FullCustom ad has been prefetched. It
 * stores the mapping on the ad. If neither the ad nor its activity is destroyed, it tells the
 * listener held in the request's cacheRef that the ad view is ready.
 */
package ads.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import app.ads.AdEventListener;

import com.fentavel.muse.pad.bit.platform.full.FullCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.util.Map;

public final class AdShowCallback implements Action1 {
    public final FullCustom custom;

    public AdShowCallback(FullCustom custom) {
        this.custom = custom;
    }

    @Override
    public final void call(Object value) {
        FullCustom custom = this.custom;
        // A non-Map value throws ClassCastException here, outside the try block.
        Map urlMapping = (Map) value;
        Intrinsics.checkNotNullParameter(custom, LogStringTable.lookup(-17558851365757L));
        Intrinsics.checkNotNullExpressionValue(urlMapping, LogStringTable.lookup(-17588916136829L));

        try {
            // The mapping is stored even when the ad turns out to be destroyed.
            custom.urlMapping = urlMapping;
            // The ready notification is sent only while both the ad and its activity are alive.
            if (!custom.isDestroy() && !custom.getActivity().isDestroyed()) {
                LogStringTable.lookup(-17258203655037L);
                AdSession session = SkipConfig.Companion.getInstance().session;
                AdEventListener eventListener = custom.getRequest().cacheRef;
                if (eventListener != null) {
                    custom.getAdsStatus();
                    custom.getPage();
                    custom.getAdid();
                    eventListener.onAdViewReady(custom, null);
                }
            } else {
                custom.getActivity().getClass().toString();
                LogStringTable.lookup(-17189484178301L);
                custom.isDestroy();
                AdSession session = SkipConfig.Companion.getInstance().session;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
