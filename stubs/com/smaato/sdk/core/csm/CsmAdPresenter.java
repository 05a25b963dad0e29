// Stand-in for the Smaato SDK: the client-side-mediation presenter type.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface CsmAdPresenter extends AdPresenter {
    /** Presenter events. */
    interface Listener {
    }
}
