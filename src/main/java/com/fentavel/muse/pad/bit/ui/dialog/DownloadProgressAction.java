/*
 * Updates GetSongDialog's percentage text and progress bar from download callbacks. It ignores
 * callbacks once the dialog is destroyed and callbacks for any other song.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;

public final class DownloadProgressAction implements Action3 {

    public final GetSongDialog dialog;

    public DownloadProgressAction(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(Object songId, Object downloaded,
                           Object total) {
        GetSongDialog dialog = this.dialog;
        Long currentId = (Long) songId;
        Long downloadedLength = (Long) downloaded;
        Long totalLength = (Long) total;
        if (dialog.isDestroyed()) {
            return;
        }
        if (!currentId.equals(dialog.song.getSongId())) {
            return;
        }
        // The division is done in float and then truncated: 512 of 2048 gives 25. A zero total
        // makes the division infinite, and the cast then yields Integer.MAX_VALUE.
        int progress = (int) ((float) downloadedLength * 100 / totalLength);
        dialog.progressText.setText(progress + "%");
        dialog.progressBar.setProgress(progress);
    }
}
