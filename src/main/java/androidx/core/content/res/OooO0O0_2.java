package androidx.core.content.res;

import android.view.View;
import android.view.ViewGroup;

import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO0O0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final int OooO0oO;

    public OooO0O0_2(Object target, int value, int index) {
        this.OooO0o = target;
        this.OooO0oO = value;
        this.OooO0o0 = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 1: {
                // The empty view takes the measured height of the content it stands in for.
                View emptyView = ((CheckNotiActivity) this.OooO0o).emptyView;
                ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                params.height = this.OooO0oO;
                emptyView.setLayoutParams(params);
                return;
            }
            default: {
                // The toolbar is lifted above the navigation bar by the bottom padding.
                View toolbarView = ((PadActivity) this.OooO0o).toolbarView;
                ViewGroup.LayoutParams params = toolbarView.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).bottomMargin = this.OooO0oO;
                    toolbarView.setLayoutParams(params);
                }
                return;
            }
        }
    }
}
