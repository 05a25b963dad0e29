package app.listener;

import com.fentavel.muse.pad.bit.ui.activity.skin.DownloadObserver;

/**
 * Runs on the UI thread when a skin download ends: redraws the skin's row, at the index the
 * observer found it (-1 when it left the list, then the whole list is redrawn).
 */
public final class ItemRefreshTask implements Runnable {
    public final DownloadObserver observer;
    public final int index;

    public ItemRefreshTask(DownloadObserver observer, int index) {
        this.observer = observer;
        this.index = index;
    }

    @Override
    public final void run() {
        if (this.index < 0) {
            this.observer.activity.skinAdapter.notifyDataSetChanged();
        } else {
            this.observer.activity.skinAdapter.notifyItemChanged(this.index);
        }
    }
}
