/*
 * Progress callback that updates a record's seek bar and elapsed-time label. Time is formatted
 * through the adapter of the given RecordClickListener.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import app.common.RecordClickListener;

public final class RecordSeekProgressAction implements Action3 {
    public final RecordClickListener player;
    public final SeekBar seekBar;
    public final TextView timeView;

    public RecordSeekProgressAction(RecordClickListener player, SeekBar seekBar, TextView timeView) {
        this.player = player;
        this.seekBar = seekBar;
        this.timeView = timeView;
    }
    @Override
    public void call(Object item, Object position, Object length) {
        MyRecord record = (MyRecord) item;
        Integer progress = (Integer) position;
        Integer duration = (Integer) length;
        // Updates only while position is below length, so a report at or past the end keeps the
        // last shown values. For example, position 65000 with length 120000 sets progress 65000
        // and formats 65.
        if (progress.intValue() < duration.intValue()) {
            seekBar.setProgress(progress.intValue());
            timeView.setText(player.adapter.formatTime(progress.intValue() / 1000));
        }
    }
}
