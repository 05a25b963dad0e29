/*
 * Handles dragging of one row's seek bar in the records list. Touch start pauses progress updates
 * and stops playback if another row was selected. Release restarts playback from the dragged
 * position and attaches a progress listener. State is shared with the RecordPlayer singleton
 * (progressPaused, currentRecord, instance) and with the adapter's selectedPosition. The two touch
 * callbacks bracket a drag, setting progressPaused true and then false.
 */
package app.common;

import app.ads3.PaidEventAction;

import app.listeners.SeekProgressAction;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MyRecordsAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

public  final   class   RecordSeekBarListener   implements  SeekBar.OnSeekBarChangeListener{

    public final MyRecordsAdapter adapter ;
    public final BaseViewHolder holder;
    public final TextView timeView;
    public final ImageView icon;
    public final MyRecord record;
    public final SeekBar seekBar;

    public RecordSeekBarListener(MyRecordsAdapter adapter, BaseViewHolder holder, TextView timeView, ImageView icon, MyRecord record, SeekBar seekBar) {
        this.adapter = adapter;
        this.holder = holder;
        this.timeView = timeView;
        this.icon = icon;
        this.record = record;
        this.seekBar = seekBar;
    }

    @Override
    public void     onStartTrackingTouch(SeekBar seekBar )   {
        final    int recordIndex  = holder.getLayoutPosition()  ;
        // 暂停播放/进度更新
        RecordPlayer.getInstance().progressPaused  =  true ;
        // 先停止之前的播放
        final   int     pos  = adapter.selectedPosition ;
        // A value of -1 means no row is selected. In that case, or when the dragged row is already
        // selected, nothing is stopped. Example: with row 3 selected, dragging row 5 stops the
        // player and redraws row 3.
        final      boolean   samePos  = pos == -1 || pos == recordIndex ;
        if(!   samePos )  {
            final RecordPlayer recordPlayer = RecordPlayer.getInstance();
            final MediaPlayer mediaPlayer = RecordPlayer.instance;
            // Stops and resets only a player that exists and is playing; reset returns the
            // MediaPlayer to its idle state for the next playRecord.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                RecordPlayer.instance.stop();
                RecordPlayer.instance.reset();
            }
            recordPlayer.currentRecord = null;
            // Redraws the old row so it reflects the cleared currentRecord. selectedPosition
            // itself only changes on release.
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
    }

    /**
     * Left empty because the position is read only once the drag ends.
     */
    @Override
    public void     onProgressChanged(SeekBar seekBar ,int progress, boolean fromUser)   {

    }

    @Override
    public void     onStopTrackingTouch(SeekBar seekBar)    {
        final   int recordIndex  = holder.getLayoutPosition()  ;
        // 恢复播放/进度更新
        RecordPlayer.getInstance().progressPaused  =  false ;
        // 停止播放
        RecordPlayer.getInstance().stopAndClear();
        // Integer division turns the progress into whole seconds before formatting, e.g. 83500
        // becomes 83.
        timeView. setText(adapter.formatTime(seekBar.getProgress()/1000));
        icon.setImageResource(R.mipmap.ic_record_play);
        // 设置选中位置
        adapter.selectedPosition  =  recordIndex ;
        // 继续播放进度更新
        RecordPlayer.getInstance().playRecord(record, seekBar.getProgress(),new  PaidEventAction(this, 2));
        // 设置seekbar进度条播放
        final SeekProgressAction seekProgressAction = new SeekProgressAction(this, this.seekBar, timeView);
        // A new SeekProgressAction, bound to this row's seek bar and time view, is added on every
        // release.
        RecordPlayer.getInstance().addProgressListener(seekProgressAction);
    }

}
