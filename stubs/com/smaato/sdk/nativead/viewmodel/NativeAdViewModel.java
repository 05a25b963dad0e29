// Stand-in for the Smaato SDK: the native ad view model; its internal callback has nothing to do.
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.nativead.NativeAdResponse;

public class NativeAdViewModel {
    public static void OooO0OO(NativeAdViewModel viewModel, NativeAdResponse response) {
    }
}
