/*
 * Wraps one untyped target and reads it differently for each entry point: call() as a
 * MainActivity, onActivityResult() as an EditAlarmActivity, invoke() as player media metadata, and
 * then() as a remote-config fetch response. Each path casts the target, so an instance works only
 * with the entry point matching the object it was built with.
 */
package app.ads;

import app.database.GreenDaoManager;
import event.ClockUpdateEvent;
import app.stat.EventReporter;
import app.ads.crypto.StringDecoder;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class ObjectCallback implements Action0, ActivityResultCallback, SuccessContinuation, ListenerSet.Event {
    public final Object target;

    @Override
    public final void call() {
        MainActivity mainActivity = (MainActivity) this.target;
        // Selects the home tab, logs a decoded event name, then hides the new badge.
        mainActivity.homeTab.setChecked(true);
        EventReporter.reportEvent(StringDecoder.decode(-29081878149296L));
        ImageView imageView = mainActivity.newBadge;
        // The badge view may be unset, so it is hidden only when present.
        if (imageView != null) {
            // GONE rather than INVISIBLE, so the badge also stops taking layout space.
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        EditAlarmActivity activity = (EditAlarmActivity) this.target;
        // The Boolean is unboxed in the if, so a null result throws NullPointerException.
        Boolean confirmed = (Boolean) result;
        Objects.requireNonNull(activity);
        // Confirmed: delete a saved alarm, notify listeners and close the screen
        if (confirmed) {
            // A null id means the alarm was never saved, so nothing is deleted and no event is
            // posted, but the screen still closes.
            if (activity.alarm.getId() != null) {
                // Fails fast if the manager instance is null before its static session is used.
                Objects.requireNonNull(GreenDaoManager.getInstance());
                GreenDaoManager.session.getAlarmDao().delete(activity.alarm);
                // Posted only after the delete, so subscribers that reload see the alarm gone.
                EventBus.getDefault().post(new ClockUpdateEvent());
            }
            activity.finish();
        }
    }

    public ObjectCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.OooOOOO((MediaMetadata) this.target, (Player.Listener) listener);
    }

    @Override
    public final Task then(Object container) {
        // Takes the container produced by the preceding task and returns the task built by the
        // ConfigFetchHandler helper from it and the fetch response.
        return ConfigFetchHandler.OooO0Oo((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) container);
    }
}
