/*
 * Behaves the same as ToolbarVisibilityReceiver: any broadcast passes the held MainActivity's
 * hiddenView to MainActivity.pulseView, provided the view is non-null and VISIBLE.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.MainActivity;

public final class ToolbarVisibilityReceiverAlt extends BroadcastReceiver {
    public final MainActivity activity;

    public ToolbarVisibilityReceiverAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        MainActivity act = this.activity;
        View target = act.hiddenView;
        // A null view, or one that is not VISIBLE, makes the broadcast a no-op; the intent is
        // ignored.
        if (target != null && target.getVisibility() == View.VISIBLE) {
            MainActivity.pulseView(act, act.hiddenView);
        }
    }
}
