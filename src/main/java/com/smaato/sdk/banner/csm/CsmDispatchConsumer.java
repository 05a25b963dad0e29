/*
 * Packs one of eight single-argument actions into a Consumer. The constructor stores a target
 * object and a case number. Each accept() call casts the target and the argument to the types that
 * case expects, then forwards both to a static helper or to a builder setter. Any number other
 * than 0 to 6 falls to the default branch, which hands the pair to SystemMediaPlayer.OooO0o0. A
 * wrong pairing of target, case and argument type shows up only when accept() runs, as a
 * ClassCastException.
 */
package com.smaato.sdk.banner.csm;

import android.graphics.Rect;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

public final class CsmDispatchConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * Captured receiver or first argument. Its runtime type must match what caseId's branch casts
     * it to, because the constructor checks nothing.
     */
    public final Object target;

    /**
     * Argument order is target first and case number second, the reverse of the order in which the
     * fields are assigned below.
     */
    public CsmDispatchConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Example: new CsmDispatchConsumer(builder, 6).accept("id") casts builder to
        // UniversalAdId.Builder and calls setValue("id").
        switch (this.caseId) {
            case 0:
                BannerCsmAdPresenterImpl.OooO0o((BannerCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
                return;
            case 1:
                AdRequestMapper.OooO0OO((ApiAdRequest.Builder) this.target, (KeyValuePairs) obj);
                return;
            case 2:
                AdPresenterModuleInterfaceUtils.OooO00o((AdPresenterModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 3:
                RewardedCsmModuleInterface.OooO0o((RewardedCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 4:
                MraidInteractor.OooOOO0((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((AdParameters.Builder) this.target).setParameters((String) obj);
                return;
            case 6:
                ((UniversalAdId.Builder) this.target).setValue((String) obj);
                return;
            // Reached for 7 and for every other unmatched number.
            default:
                SystemMediaPlayer.OooO0o0((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
        }
    }
}
