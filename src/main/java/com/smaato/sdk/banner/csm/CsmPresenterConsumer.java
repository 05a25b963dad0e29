/*
 * Bundles a target object with a case number, so that one Consumer instance can later run one of
 * eight actions on whatever accept() receives. Each branch casts the stored target and the
 * incoming argument. It then passes them to a static method on a presenter, loader or interactor
 * class, or sets one field on a VAST model builder. Nothing is validated when the object is built,
 * so a mismatched target or argument type fails with a ClassCastException inside accept().
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CsmPresenterConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * Held for the lifetime of the consumer, so the consumer keeps this object reachable for as
     * long as the consumer itself is referenced.
     */
    public final Object target;

    public CsmPresenterConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BannerCsmAdPresenterImpl.OooOO0o((BannerCsmAdPresenterImpl) this.target, (CsmAdContentView) obj);
                return;
            case 1:
                // Unlike the other branches, the target here is cast to the interface
                // BannerCsmAdPresenter rather than to an implementation class.
                BannerViewLoader.OooOo0o((BannerCsmAdPresenter) this.target, (BannerView) obj);
                return;
            case 2:
                MraidInteractor.Oooo000((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidPresenterImpl.OooO0oO((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 4:
                InterstitialVideoAdPresenter.OooO0oO((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) obj);
                return;
            case 5:
                ((Ad.Builder) this.target).setConditionalAd((Boolean) obj);
                return;
            case 6:
                ((VastTree.Builder) this.target).setVersion((String) obj);
                return;
            // Covers case 7 and any number outside 0 to 6.
            default:
                VastElementPresenterImpl.OooO0OO((VastElementPresenterImpl) this.target, (VastElementView) obj);
                return;
        }
    }
}
