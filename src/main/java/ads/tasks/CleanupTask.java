/*
 * A Runnable whose type picks the action on its target: type 0 loads a Smaato ad, type 1 refreshes
 * a Vungle banner, and type 2 and any other value call static methods on the target.
 */
package ads.tasks;

import com.fentavel.muse.pad.bit.platform.full.FullSmaato;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerVungle;
import com.mobilefuse.sdk.AdmCacheMonitor;

import io.bidmachine.rendering.ad.view.AdView;

/**
 * Shared runnable; the type selects which target is run.
 */
public final class CleanupTask implements Runnable {
    public final int type;
    public final Object target;

    public CleanupTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 3 and any unmatched value reach the default case, which casts the target to AdView.
        switch (type) {
            case 0:
                FullSmaato.loadSmaatoAd((FullSmaato) this.target);
                break;
            case 1:
                BannerVungle.refresh((BannerVungle) this.target);
                break;
            case 2:
                AdmCacheMonitor.OooO0O0((AdmCacheMonitor) this.target);
                break;
            default:
                AdView.OooO0OO((AdView) this.target);
                break;
        }
    }
}
