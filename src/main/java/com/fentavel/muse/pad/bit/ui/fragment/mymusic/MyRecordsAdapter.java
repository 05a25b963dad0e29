/*
 * Binds saved recordings to my_records_item rows. Each bind formats the creation date and
 * duration, resets the seek bar and elapsed time, looks up the source song's cover in the
 * database, and sets the play icon from RecordPlayer's playing state, using the active skin when
 * it is not the default. Listeners for the play button, seek bar and more button are created per
 * bind and capture the holder and item. The more-button listener reads and updates
 * selectedPosition, so the adapter holds which row was last acted on.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import app.skin.SkinManager;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import app.database.GreenDaoManager;

import java.util.Calendar;
import java.util.List;

import app.common.RecordPlayer;
import app.common.RecordClickListener;
import app.common.RecordSeekBarListener;

import org.greenrobot.greendao.query.QueryBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyRecordsAdapter extends BaseQuickAdapter<MyRecord, BaseViewHolder> {
    /**
     * -1 means no row is selected; MyRecordsMoreClickListener compares it with the tapped row to
     * decide whether to stop the previous recording.
     */
    public int selectedPosition = -1;
    /**
     * Holds the same list reference passed to the constructor.
     */
    public List<MyRecord> records;
    /**
     * One Calendar serves every bind; setTime overwrites it each time.
     */
    public Calendar calendar;
    public OnRecordClickListener recordClickListener;

    public MyRecordsAdapter(@Nullable List<MyRecord> data) {
        super(R.layout.my_records_item, data);
        this.calendar = Calendar.getInstance();
        this.records = data;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, MyRecord item) {

        calendar.setTime(item.getCreateTime());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1; the label is
        // month-day-year with no padding.
        month++;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String time = month + "-" + day + "-" + year;
        // Duration is in milliseconds. The seek bar max uses it directly, while the total label
        // uses whole seconds, e.g. 125400 ms becomes 125 s and then 02:05.
        int duration = RecordPlayer.getRecordDuration(item);
        int second = duration / 1000;
        String fomatTime = formatTime(second);
        helper.setText(R.id.my_records_item_name, item.getRecordName());
        TextView currentTime = helper.getView(R.id.layout_player_time);
        TextView totalTime = helper.getView(R.id.layout_player_total_time);
        TextView playerTime = helper.getView(R.id.layout_player_current_time);
        SeekBar seekBar = helper.getView(R.id.layout_player_seekbar);
        seekBar.setMax(duration);
        seekBar.setProgress(0);
        // currentTime shows the creation date, while playerTime shows the elapsed position, which
        // restarts at 00:00 on every bind.
        currentTime.setText(time);
        totalTime.setText("/"+fomatTime);
        playerTime.setText("00:00");
        ImageView playBt = helper.getView(R.id.my_records_start_bt);
        playBt.setOnTouchListener(new PressScaleTouchListener());

        CoverView coverView = helper.getView(R.id.record_cv);
        QueryBuilder<Song> queryBuilder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        queryBuilder.where(SongDao.Properties.SongId.eq(item.getSongId()));
        List<Song> songs = queryBuilder.list();
        // Songs are matched by songId; when no song matches, the bundled default cover is shown.
        if (songs.size() > 0) {
            coverView.setSrcPath(songs.get(0).getImageUrl());
        }else{
            coverView.setSrcResource(R.mipmap.music_default_cover);
        }
        helper.getLayoutPosition();
        // A non-default skin looks the icon up by name and falls back to the bundled mipmap.
        // Rebinding through notifyItemChanged is what switches a row between the play and pause
        // icons.
        if(!SkinManager.getInstance().usingDefault) {
            if (RecordPlayer.getInstance().isPlayingRecord(item)) {
                playBt.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_pause_play", App.instance.getDrawable(R.mipmap.icon_pause_play)));
            } else {
                playBt.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_start_play", App.instance.getDrawable(R.mipmap.icon_start_play)));
            }
        }
        else{
            if (RecordPlayer.getInstance().isPlayingRecord(item)) {
                playBt.setImageResource(R.mipmap.icon_pause_play);
            } else {
                playBt.setImageResource(R.mipmap.icon_start_play);
            }
        }
        // Listeners are replaced on every bind so a recycled view never acts on the item it showed
        // before.
        playBt.setOnClickListener(new RecordClickListener(this,helper, item, seekBar, playerTime,playBt));
        seekBar.setOnSeekBarChangeListener(new RecordSeekBarListener(this,helper,playerTime,playBt,item,seekBar));

        ImageView more = helper.getView(R.id.my_records_more_bt);
        more.setOnTouchListener(new PressScaleTouchListener());
        more.setOnClickListener(new MyRecordsMoreClickListener(this,helper,item));

    }
    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 65 gives 01:05; minutes are taken
     * modulo 100, so 6000 seconds gives 00:00.
     */
    public final String formatTime(int second) {
        int minute = (second / 60) % 100;
        int s = second % 60;

        return String.format("%s:%s", minute < 10 ? "0" + minute : minute, s < 10 ? "0" + s : s);
    }
    public interface OnRecordClickListener {
    }
}
