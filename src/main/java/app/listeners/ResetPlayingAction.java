/*
 * Action that stops and clears the shared RecordPlayer and resets the adapter's selected row.
 */
package app.listeners;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import app.common.RecordClickListener;
import app.common.RecordPlayer;

public final class ResetPlayingAction implements Action0 {
    public final RecordClickListener holder;

    public ResetPlayingAction(RecordClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void call() {
        RecordPlayer.getInstance().stopAndClear();
        // -1 means no selection; the old index is refreshed before it is cleared so that
        // notifyItemChanged still receives a real row.
        if (holder.adapter.selectedPosition != -1) {
            holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);
            holder.adapter.selectedPosition = -1;
        }
    }
}
