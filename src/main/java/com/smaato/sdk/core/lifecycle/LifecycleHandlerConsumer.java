/*
 * Binds a target to a case number so that accept() can run one of five actions on its argument.
 * The actions are: pass a Handler to ProcessLifecycleOwner, pass a response to NativeAdViewModel,
 * pass a listener to InterstitialVideoAdPresenter, or set the skip offset or the URL on a VAST
 * builder. Any case number other than 0 to 3 takes the MediaFile URL branch.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class LifecycleHandlerConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    public final Object target;

    public LifecycleHandlerConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Target and Handler are handed over together in one call; this consumer does not
                // post anything to the handler itself.
                ProcessLifecycleOwner.OooO0O0((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 1:
                NativeAdViewModel.OooO0OO((NativeAdViewModel) this.target, (NativeAdResponse) obj);
                return;
            case 2:
                InterstitialVideoAdPresenter.OooO0Oo((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) obj);
                return;
            case 3:
                ((Linear.Builder) this.target).setSkipOffset((String) obj);
                return;
            default:
                ((MediaFile.Builder) this.target).setUrl((String) obj);
                return;
        }
    }
}
