/*
 * Wraps one of two Firebase calls as a Callable, chosen by kind. 0 passes the target to
 * DefaultHeartBeatController.OooO00o, and any other value returns the target
 * RemoteConfigComponent's getDefault(). The target must match the chosen type or the cast throws.
 */
package app.news;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {

    public final Object target;
    public final int kind;

    public CallableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.OooO00o(
                        (DefaultHeartBeatController) target);
            default:
                return ((RemoteConfigComponent) target)
                        .getDefault();
        }
    }
}
