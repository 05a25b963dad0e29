/*
 * Handles the more button of a recording row. After a short debounce it reports click events and
 * stops the playback of a different, previously selected row. It then fills the fragment's shared
 * MusicPopupWindow with this record's file, name and creation date and shows it at the bottom of
 * the screen. Last, the row is stored as the adapter's selectedPosition, which the next tap
 * compares against.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;

import java.io.File;
import java.util.Calendar;
import java.util.Objects;

import app.common.RecordPlayer;
import app.common.MusicPopupWindow;

import app.stat.EventReporter;

public final class MyRecordsMoreClickListener implements View.OnClickListener {
    public final MyRecordsAdapter adapter;
    public final BaseViewHolder holder;
    public final MyRecord record;

    public MyRecordsMoreClickListener(MyRecordsAdapter adapter, BaseViewHolder holder, MyRecord record) {
        this.adapter = adapter;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // Taps arriving within 100 ms under the myRecord key are ignored.
        if (ClickDebounce.isRepeatedText("myRecord", 100L)) {
            return;
        }
        EventReporter.reportEventWithTwoParams("normal_page", "my_music", "records_play", "interaction", "click");
        int currentPlayPosition = holder.getLayoutPosition();
        int selectedPosition = adapter.selectedPosition;
        boolean isClick = currentPlayPosition != selectedPosition;
        // stop the record of the previously selected row
        if (isClick) {
            // Nothing is stopped while selectedPosition is -1; otherwise the old row is rebound so
            // its icon reflects the stopped player.
            if (selectedPosition != -1) {
                RecordPlayer player = RecordPlayer.getInstance();
                player.stopAndClear();
                adapter.notifyItemChanged(adapter.selectedPosition);
                RecordPlayer.getInstance().pausePlayback();
            }
        }

        MyRecordsAdapter.OnRecordClickListener recordClickListener = adapter.recordClickListener;
        // With the cast and requireNonNull, a missing listener throws NullPointerException and any
        // other listener type throws ClassCastException.
        final MusicFragment.RecordMoreClickHandler handler = (MusicFragment.RecordMoreClickHandler) recordClickListener;
        Objects.requireNonNull(handler);

        MyRecord myRecord = record;

        EventReporter.reportEventWithTwoParams("normal_page", "my_music", "records_more", "interaction", "click");
        MusicPopupWindow mPopupWindow = handler.fragment.popupWindow;
        Objects.requireNonNull(mPopupWindow);
        // With an empty record URL, the popup gets no cacheFile for this record.
        mPopupWindow.cacheFile = null;
        // One popup is shared by all rows, so its record, file and labels are overwritten here
        // before it is shown.
        mPopupWindow.record = myRecord;
        if (!TextUtils.isEmpty(myRecord.getRecordUrl())) {
            mPopupWindow.cacheFile = new File(myRecord.getRecordUrl());
        }
        mPopupWindow.titleView.setText(myRecord.getRecordName());
        Calendar create = Calendar.getInstance();
        create.setTime(myRecord.getCreateTime());

        int year = create.get(Calendar.YEAR);
        int month = create.get(Calendar.MONTH);
        month++;
        int day = create.get(Calendar.DAY_OF_MONTH);
        // Same month-day-year label as the row, with the zero-based month shifted by one.
        String time = month + "-" + day + "-" + year;
        mPopupWindow.subtitleView.setText(time);
        int duration = RecordPlayer.getRecordDuration(record);
        int second = duration / 1000;

        // Anchored to the view the fragment finds by my_records_more_bt, at the bottom with no
        // offset.
        handler.fragment.popupWindow.showAtLocation(handler.fragment.findView(R.id.my_records_more_bt), Gravity.BOTTOM, 0, 0);

        // Set last, after the old row was handled, so the next tap on another row sees this one as
        // selected.
        adapter.selectedPosition = currentPlayPosition;

    }
}
