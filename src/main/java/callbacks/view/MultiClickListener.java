/*
 * Dispatches a click by the type code fixed at construction. 0 goes to a CustomAdMediaView's
 * secondary-click handler, 1 closes a PermissionGuideDialog, and any other value goes to
 * c.OooO0O0.
 */
package callbacks.view;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.CustomAdMediaView;
import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;

import io.bidmachine.rendering.internal.view.c;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must be of the class that its type code casts to, or onClick throws
     * ClassCastException.
     */
    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CustomAdMediaView.onFocusSecondaryClick((CustomAdMediaView) this.target, view);
                return;
            case 1:
                {
                    PermissionGuideDialog dialog = (PermissionGuideDialog) this.target;
                    // Reads the static field to trigger class initialization.
                    int unused = PermissionGuideDialog.DEFAULT_INDEX;
                    dialog.finishWithTransition();
                    return;
                }
            default:
                c.OooO0O0((c) this.target, view);
                return;
        }
    }
}
