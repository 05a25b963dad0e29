package app.support2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.concurrent.CountDownLatch;

import player.PlayerHost;

/**
 * Wraps one object and forwards either a listener event or a task continuation with it.
 */
public final class CallbackAdapter implements Continuation, ListenerSet.Event {
    /**
     * A {@link PlayerHost} when used as a listener event, a {@link CountDownLatch} when used
     * as a continuation.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Only valid when target is a PlayerHost and listener is a Player.Listener. Otherwise the
     * casts throw ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        io.bidmachine.media3.exoplayer.OooO00o_2.OooOoO(
                (PlayerHost) target,
                (Player.Listener) listener);
    }

    /**
     * Only valid when target is a CountDownLatch. The result is whatever Utils.OooO0OO returns for
     * it.
     */
    @Override
    public Object then(Task task) {
        return Utils.OooO0OO((CountDownLatch) target, task);
    }
}
