/*
 * Packs several unrelated deferred actions into one Runnable: the constructor stores a target and
 * a kind, and run() casts the target to the type that kind expects and acts on it. Kind 0 starts
 * an interstitial load for a FullMintegral. Kind 1 refreshes the playing row of a
 * PreviewObserver's adapter. Kinds 2 and 3 and any other value hand the target to a static method
 * of AdView, MRAIDView or FileLoader. A target whose type does not match its kind fails with
 * ClassCastException when run.
 */
package app.ads3;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.full.MintegralAdEvents;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.PreviewObserver;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import app.ads.crypto.SizeFormatter;

public final class AdTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public AdTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                FullMintegral mintegral = (FullMintegral) this.target;
                // Kind 0 does nothing until the statistics API exists; without it the runnable
                // returns with no load and no hand-off to the loader.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // With no ad unit id, or with no activity in the next branch, the request is
                    // passed to the loader's loadads instead of an interstitial handler being
                    // built.
                    if (TextUtils.isEmpty(mintegral.adid)) {
                        L.log(SizeFormatter.decode(1390862952097609658L));
                        mintegral.loader.loadads(mintegral.request);
                    } else if (mintegral.activity == null) {
                        mintegral.loader.loadads(mintegral.request);
                    } else {
                        try {
                            mintegral.interstitialHandler = new MBNewInterstitialHandler(SizeFormatter.decode(1390862831838525370L), mintegral.adid);
                            mintegral.interstitialHandler.setInterstitialVideoListener(new MintegralAdEvents(mintegral));
                            mintegral.interstitialHandler.load();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }

                return;
            case 1:
                PreviewObserver previewObserver = (PreviewObserver) this.target;
                // -1 means no row is playing; the flag is set before notifyItemChanged so that the
                // rebound row sees playbackStarted as true.
                if (previewObserver.adapter.playingPosition != -1) {
                    previewObserver.adapter.playbackStarted = true;
                    previewObserver.adapter.notifyItemChanged(previewObserver.adapter.playingPosition);
                }
                return;
            case 2:
                AdView.OooO00o((AdView) this.target);
                return;
            case 3:
                MRAIDView.OooO00o((MRAIDView) this.target);
                return;
            default:
                FileLoader.OooO0OO((FileLoader) this.target);
                return;
        }
    }
}
