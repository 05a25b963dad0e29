package app.async;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.database.GreenDaoManager;

/**
 * Applies an on/off switch change to one alarm: stores the new state, saves the alarm through the
 * greenDAO session, dims the view to half alpha when off, and broadcasts the "action.set.clock"
 * action.
 */
public final class AlarmToggleAction implements Action1 {
    public final Alarm alarm;
    public final View view;

    public AlarmToggleAction(Alarm alarm, View view) {
        this.alarm = alarm;
        this.view = view;
    }

    @Override
    public final void call(Object checked) {
        Boolean isOpen = (Boolean) checked;
        alarm.setIsOpen(isOpen);
        GreenDaoManager.getInstance();
        GreenDaoManager.session.getAlarmDao().insertOrReplace(alarm);
        if (isOpen) {
            view.setAlpha(1.0F);
        } else {
            view.setAlpha(0.5F);
        }
        // setPackage limits delivery of the broadcast to receivers in this app's own package.
        App.appContext.sendBroadcast(new Intent("action.set.clock").setPackage(App.appContext.getPackageName()));
    }
}
