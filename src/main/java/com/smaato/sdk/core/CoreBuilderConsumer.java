/*
 * Captures a target and a case number so that accept() can later apply one of eight actions to its
 * argument. Cases 0 to 3 forward the cast target and argument to static methods on SDK-setup,
 * lifecycle and presenter classes. Cases 4 to 7 treat the target as a VAST model builder and set
 * one String field from the argument. Both the target's and the argument's runtime types must fit
 * the chosen case, or accept() throws ClassCastException.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class CoreBuilderConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * May be a builder, a presenter, a lifecycle object or a name shaper, depending on caseId. It
     * is typed as Object so one class can serve all branches.
     */
    public final Object target;

    public CoreBuilderConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                SmaatoSdk.OooO0O0((AdPresenterNameShaper) this.target, (DiRegistry) obj);
                return;
            case 1:
                ActivityLifecycle.OooO0O0((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                RichMediaModuleInterface.OooOOo0((RichMediaModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 3:
                RewardedVideoAdPresenter.OooOO0o((RewardedVideoAdPresenter) this.target, (RewardedAdPresenter.Listener) obj);
                return;
            case 4:
                ((AdSystem.Builder) this.target).setVersion((String) obj);
                return;
            case 5:
                ((Companion.Builder) this.target).setApiFramework((String) obj);
                return;
            case 6:
                ((MediaFile.Builder) this.target).setId((String) obj);
                return;
            // Also reached by any case number outside 0 to 6.
            default:
                ((Wrapper.Builder) this.target).setVastAdTagUri((String) obj);
                return;
        }
    }
}
