/*
 * Click handler for the play/pause icon of one row in the my-records list. If this row's record is
 * playing, the click pauses playback, clears the shared player's state and resets the row's seek
 * bar, time text and icon. Otherwise it clears the previous playback, registers a progress action
 * that drives this row's seek bar and time, marks the row as selected and plays the record from
 * the start. The adapter's selectedPosition is shared by all rows and is used to redraw the row
 * selected before.
 */
package app.common;

import app.listeners.RecordSeekProgressAction;
import app.listeners.ResetPlayingAction;
import app.skin.SkinManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MyRecordsAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;

import app.stat.EventReporter;

public final class RecordClickListener implements View.OnClickListener {
    public final ImageView playIcon;
    public final SeekBar seekBar;
    public final TextView timeView;
    public final MyRecordsAdapter adapter;
    public final MyRecord record;
    public final BaseViewHolder viewHolder;

    public RecordClickListener(MyRecordsAdapter myRecordsAdapter, BaseViewHolder baseViewHolder, MyRecord myRecord, SeekBar seekBar, TextView textView, ImageView imageView) {
        this.adapter = myRecordsAdapter;
        this.viewHolder = baseViewHolder;
        this.record = myRecord;
        this.seekBar = seekBar;
        this.timeView = textView;
        this.playIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        // A click that ClickDebounce judges a repeat under the "myRecord" key is ignored entirely,
        // including the event report.
        if (!ClickDebounce.isRepeatedText("myRecord", 100)) {
            EventReporter.reportEventWithTwoParams("normal_page", "my_music", "records_play", "interaction", "click");
            int layoutPosition = this.viewHolder.getLayoutPosition();
            // -1 means no row is selected. For example, if row 3 is selected and row 5 is clicked,
            // row 3 is redrawn to drop its old controls; a second click on row 3 redraws nothing.
            if (!(this.adapter.selectedPosition == -1 || this.adapter.selectedPosition == layoutPosition)) {
                this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            }
            if (RecordPlayer.getInstance().isPlayingRecord(this.record)) {
                // After the pause the player is no longer playing, so stopAndClear only clears the
                // listeners, the thread and currentRecord and leaves the player paused. The next
                // click on this row therefore takes the else branch and restarts from 0.
                RecordPlayer.getInstance().pausePlayback();
                RecordPlayer.getInstance().stopAndClear();
                this.seekBar.setProgress(0);
                this.timeView.setText("00:00");
                if (SkinManager.getInstance().usingDefault) {
                    this.playIcon.setImageResource(R.mipmap.icon_start_play);
                } else {
                    this.playIcon.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_start_play", App.instance.getDrawable(R.mipmap.icon_start_play)));
                }
            } else {
                // Clears the previous row's progress action first, so only this row's seek bar
                // follows playback.
                RecordPlayer.getInstance().stopAndClear();
                RecordPlayer.getInstance().addProgressListener(new RecordSeekProgressAction(this, this.seekBar, this.timeView));
                this.adapter.selectedPosition = layoutPosition;
                // Starts at 0 ms; ResetPlayingAction, built around this listener, is the
                // completion action.
                RecordPlayer.getInstance().playRecord(this.record, 0, new ResetPlayingAction(this));
                // The default skin uses the bundled icon; any other skin looks the icon up by
                // name, with the bundled one as fallback.
                if (SkinManager.getInstance().usingDefault) {
                    this.playIcon.setImageResource(R.mipmap.icon_pause_play);
                } else {
                    this.playIcon.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_pause_play", App.instance.getDrawable(R.mipmap.icon_pause_play)));
                }
            }
        }
    }
}
