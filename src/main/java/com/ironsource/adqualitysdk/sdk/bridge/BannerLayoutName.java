/*
 * Bridge handler that reads the name of an IronSourceBannerLayout through
 * IronSourceAccessor.getLayoutName and returns it, updating the IronSource accessor's sequence
 * counter around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerLayoutName implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        IronSourceBannerLayout layout = (IronSourceBannerLayout) args.get(0);
        String layoutName;
        int counter = IronSourceAccessor.sequenceNext + 85;
        IronSourceAccessor.sequence = counter % 128;
        // An odd sum keeps the name for the return; for example sequenceNext 0 gives 85.
        if (counter % 2 != 0) {
            layoutName = IronSourceAccessor.getLayoutName(layout);
        } else {
            IronSourceAccessor.getLayoutName(layout);
            throw null;
        }
        int next = IronSourceAccessor.sequenceNext + 95;
        IronSourceAccessor.sequence = next % 128;
        if (next % 2 == 0) {
            int failure = 43 / 0;
        }
        return layoutName;
    }
}
