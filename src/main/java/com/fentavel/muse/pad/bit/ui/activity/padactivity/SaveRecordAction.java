package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.billing.BillingUtils;

import app.adcontroller.RecordHolder;
import app.database.GreenDaoManager;
import app.stat.EventReporter;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * 녹음 파일을 데이터베이스에 최종 저장하고 관련 이벤트를 전파하는 클래스입니다.
 */
public final class SaveRecordAction implements Action1 {
    /**
     * filePath is the recording file's path, and call() receives the display name. The activity's
     * currentSong is used.
     */
    public final PadActivity activity;
    public final String filePath;

    public SaveRecordAction(PadActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void call(Object p) {
        // 입력받은 이름으로 녹음 기록 저장
        String name = (String) p;
        
        // currentSong must be non-null here and in the record below.
        DatabaseLogUtils.recordRecording(activity.currentSong.getSongName(), activity.currentSong.getCategory(), false, false, true, false, false);
        
        // The record stores the file path as its url, the current time, the entered name and the song id.
        Record record = new Record(null, filePath, new Date(), name, activity.currentSong.getSongId());
        GreenDaoManager.getInstance().getRecordDao().insertOrReplace(record);
        
        // Posted after the insert, so receivers get a record that is already stored.
        EventBus.getDefault().post(new RecordHolder(record));
        EventReporter.reportEvent("S_PAD_RECORD_OK");
        
        BillingUtils.showToast(activity.getString(R.string.record_success));
    }
}
