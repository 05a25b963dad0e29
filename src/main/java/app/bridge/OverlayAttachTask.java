/*
 * A BaseTask that adds an overlay layout to a parent view group, filling it in both directions,
 * and attaches a layout-change listener to that parent.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;

public final class OverlayAttachTask extends BaseTask {
    public RelativeLayout overlay;
    public ViewGroup parent;
    public View.OnLayoutChangeListener listener;

    @Override
    public final void execute() {
        this.parent.addView(this.overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing before adding leaves the listener registered only once on the parent, even if
        // it was already attached.
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }

    public OverlayAttachTask(ViewGroup parent, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        this.parent = parent;
        this.overlay = overlay;
        this.listener = listener;
    }
}
