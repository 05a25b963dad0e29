package androidx.core.widget;

import com.fentavel.muse.pad.bit.statistics.platform.full.FullVungle;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FullVungle.startLoad((FullVungle) this.OooO0o);
    }
}
