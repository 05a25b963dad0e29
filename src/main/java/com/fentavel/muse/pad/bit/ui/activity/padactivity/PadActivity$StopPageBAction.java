package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Called by page A's stop hook; halts page B's automatic playback.
 */
class PadActivity$StopPageBAction implements Action0 {

    public final PadActivity activity;

    public PadActivity$StopPageBAction(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.pageBPadItem.stopAuto();
    }
}
