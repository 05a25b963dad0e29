package androidx.core.widget;

import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;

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
        // No native ad is requested from this network here: the request goes back to the loader,
        // the same as a load that gets no ad.
        BaseNativeUtils adapter = (BaseNativeUtils) this.OooO0o;
        adapter.loader.loadads(adapter.request);
    }
}
