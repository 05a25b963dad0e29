/*
 * One instance serves two unrelated callback interfaces through a single untyped target. As a
 * permission-result callback it reports an event when the request was granted and then asks
 * AlarmActivity for the next required permission. As a listener-set event it passes each listener
 * to a static player helper.
 */
package app.adapter;

import androidx.activity.result.ActivityResultCallback;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import app.stat.EventReporter;

public final class AlarmPermissionResultCallback implements ActivityResultCallback, ListenerSet.Event
{
    /**
     * Cast to AlarmActivity or SimpleBasePlayer.State depending on which callback fires, so an
     * instance must only be registered through the interface that matches its target, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public AlarmPermissionResultCallback(Object target)
    {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener)
    {
        SimpleBasePlayer.OooOoo(((SimpleBasePlayer.State)this.target), ((Player.Listener)listener));
    }

    @Override
    public final void onActivityResult(Object result)
    {
        AlarmActivity alarmActivity = (AlarmActivity)this.target;
        Boolean granted = (Boolean)result;
        if(granted.booleanValue()) {
            EventReporter.reportEvent("S_NOTI_OK");
        }

        // Runs on both grant and denial; the result only decides whether the event is reported.
        alarmActivity.requestRequiredPermission(1);
    }
}
