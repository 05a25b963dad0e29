package listener;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.utils.GradientColors;

/**
 * The pad page's style button. Kind 1 moves the pads to the next style, after the last one back
 * to the first, and redraws them.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final PadActivity activity;
    public final int kind;

    public PlayClickListener(PadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            activity.padStyle = (activity.padStyle + 1) % GradientColors.colorPalette.length;
            activity.refreshPadStyle();
        }
    }
}
