/*
 * Bridge handler that extracts text from the AdResponse in args element 0 through
 * SmaatoAdUtils.extractAdResponseText. It returns that text or throws, depending on the parity of
 * branchSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchSeed + 85;
        SmaatoAdUtils.branchState = i % 128;
        // i is odd exactly when branchSeed is even, because 85 is odd; a seed of 0 gives 85 and
        // enters this branch.
        if (i % 2 != 0) {
            String str = SmaatoAdUtils.extractAdResponseText(adResponse);
            int i2 = SmaatoAdUtils.branchSeed + 31;
            SmaatoAdUtils.branchState = i2 % 128;
            // 85 and 31 are both odd, so i2 has the same parity as i when the call leaves
            // branchSeed unchanged; in that case the division by zero is never reached on this
            // path.
            if (i2 % 2 == 0) {
                int i3 = 1 / 0;
            }
            return str;
        }
        SmaatoAdUtils.extractAdResponseText(adResponse);
        throw null;
    }
}
