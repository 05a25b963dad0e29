/*
 * Progress callback that updates a record's seek bar and elapsed-time label. Time is formatted
 * through the adapter of the given RecordSeekBarListener.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import app.common.RecordSeekBarListener;

public final class SeekProgressAction implements Action3 {
    public final RecordSeekBarListener player;
    public final SeekBar seekBar;
    public final TextView timeView;

    public SeekProgressAction(RecordSeekBarListener player, SeekBar seekBar, TextView timeView) {
        this.player = player;
        this.seekBar = seekBar;
        this.timeView = timeView;
    }
    @Override
    public void call(Object item, Object position, Object length) {
        MyRecord record = (MyRecord) item;
        Integer progress = (Integer) position;
        Integer duration = (Integer) length;
        // Ignores a position at or past length; otherwise, for example, 42000 sets progress 42000
        // and formats 42.
        if (progress.intValue() < duration.intValue()) {
            seekBar.setProgress(progress.intValue());
            timeView.setText(player.adapter.formatTime(progress.intValue() / 1000));
        }
    }
}
