package androidx.activity;

import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.banner.MintegralBannerAdListener;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO0o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0o_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A while after a click the clicked banner is released and the loader asked for the next
        // one, as after a failed load.
        BannerMintegral banner = ((MintegralBannerAdListener) this.OooO0o).banner;
        banner.onDestroy();
        try {
            banner.loader.loadads(banner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
