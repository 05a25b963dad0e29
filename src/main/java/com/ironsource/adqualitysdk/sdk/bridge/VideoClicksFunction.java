package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

/**
 * Returns the list of video click strings from AdParams (args[0]) with getVideoClicks. The list is
 * returned when the entry branchCounter is even; otherwise a NullPointerException is thrown.
 */
public final class VideoClicksFunction implements BridgeBase.BridgeHandler {

    /**
     * The binding has already happened by the time either outcome is chosen, so a caller that sees
     * the exception should not assume the listener was left unset.
     */
    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 15;
        int i1 = VastHelper.branchToggle = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 57;
        VastHelper.branchCounter = i3 % 128;
        int i4 = i3 % 2;
        List<String> videoClicks = adParams.getVideoClicks();
        // i8 equals the entry branchCounter plus 127, so it is odd exactly when that counter was
        // even. With 0, branchToggle goes to 15, branchCounter to 72, and branchToggle to 107 and
        // then to 127, so the list is returned.
        int i5 = VastHelper.branchCounter;
        int i6 = i5 + 35;
        VastHelper.branchToggle = i6 % 128;
        int i7 = i6 % 2;
        int i8 = i5 + 55;
        VastHelper.branchToggle = i8 % 128;
        // Only the last branchToggle write, from i8, is kept.
        if ((i8 % 2 == 0 ? 65 : 45) == 45) {
            return videoClicks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
