/*
 * Returns the CampaignEx that MintegralAccessor.activityCampaign reads from the
 * MTGRewardVideoActivity passed first in args. Along the way it steps the static flowSeed and
 * flowCounter fields, which it shares with other handlers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class ActivityCampaignReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // A wrong argument type fails here with ClassCastException, and an empty list with
        // IndexOutOfBoundsException, before any counter changes.
        MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
        // Parity of the shared counters decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 7;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        int parity = step % 2;
        CampaignEx name = MintegralHooks.MintegralAccessor.activityCampaign(activity);
        int nextStep = MintegralHooks.MintegralAccessor.flowSeed + 103;
        MintegralHooks.MintegralAccessor.flowCounter = nextStep % 128;
        // Returns only if flowCounter was even on entry: 10 gives step 17 and then nextStep 120.
        // An odd start such as 11 gives 121 and reaches throw null, which raises a
        // NullPointerException.
        if (nextStep % 2 == 0) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
