package androidx.core.app;

import com.fentavel.muse.pad.bit.platform.nativead.NativeMobileFuse;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.AdmobNativeListener;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeAdmob;

import java.util.concurrent.CountDownLatch;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO00o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 7:
                ((NativeMobileFuse) this.OooO0o).loadAd();
                return;
            case 8: {
                // A while after a click the clicked ad is released and the loader asked for the
                // next one, as after a failed load.
                NativeAdmob admob = ((AdmobNativeListener) this.OooO0o).admob;
                admob.onDestroy();
                try {
                    admob.loader.loadads(admob.request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                ((CountDownLatch) this.OooO0o).countDown();
                return;
        }
    }
}
