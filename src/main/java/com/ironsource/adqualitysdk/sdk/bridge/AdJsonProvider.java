/*
 * Bridge handler that takes an SAAd as its first argument and returns its JSON form through
 * AdClassResolver.adToJson. It advances the resolver's shared counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

import tv.superawesome.lib.samodelspace.saad.SAAd;

   public final class AdJsonProvider implements BridgeBase.BridgeHandler {

        @Override
        public Object invoke(List<Object> args, CallContext callContext) {
            // get(0) throws on an empty list, and the cast throws ClassCastException if the first
            // argument is not an SAAd.
            SAAd ad = (SAAd) args.get(0);
            int next = AdClassResolver.sequenceIndex + 99;
            AdClassResolver.sequenceCount = next % 128;
            JSONObject json = AdClassResolver.adToJson(ad);
            int after = AdClassResolver.sequenceCount + 15;
            AdClassResolver.sequenceIndex = after % 128;
            return json;
        }

}
