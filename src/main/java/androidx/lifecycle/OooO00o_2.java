package androidx.lifecycle;

import com.fentavel.muse.pad.bit.platform.nativead.NativeSmaato;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeInmobi;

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
            case 4:
                NativeSmaato.load((NativeSmaato) this.OooO0o);
                return;
            default:
                NativeInmobi.startLoad((NativeInmobi) this.OooO0o);
                return;
        }
    }
}
