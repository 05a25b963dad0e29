/*
 * Holds a target and a case number and, on accept(), performs one of ten actions. Four actions
 * forward to static methods on lifecycle and MRAID classes, and six set a single field on a VAST
 * model builder. Cases 0 through 8 are listed explicitly, while 9 and any unlisted number go
 * through the default branch. Types are checked only by the casts inside accept(), so construction
 * with a mismatched target succeeds and the failure appears on the first accept().
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class LifecycleBuilderConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * For case 1 this is a String rather than an object with behaviour, and it is handed on
     * unchanged together with the incoming BiConsumer.
     */
    public final Object target;

    public LifecycleBuilderConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                LifecycleAdapter.OooO0o((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The argument is cast to a raw BiConsumer, so its type parameters are not checked
                // here.
                MraidJsMethods.OooO0OO((String) this.target, (BiConsumer) obj);
                return;
            case 2:
                MraidInteractor.OooO0o((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidPresenterImpl.OooO((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 4:
                ((Category.Builder) this.target).setCategoryCode((String) obj);
                return;
            case 5:
                ((Companion.Builder) this.target).setAssetHeight((Float) obj);
                return;
            case 6:
                ((Extension.Builder) this.target).setType((String) obj);
                return;
            case 7:
                ((JavaScriptResource.Builder) this.target).setBrowserOptional((String) obj);
                return;
            case 8:
                ((UniversalAdId.Builder) this.target).setIdRegistry((String) obj);
                return;
            default:
                ((Wrapper.Builder) this.target).setAllowMultipleAds((Boolean) obj);
                return;
        }
    }
}
