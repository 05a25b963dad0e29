/*
 * Holds an integer selector and an untyped payload, so one class can serve as a no-argument action
 * and as a player listener event. call() branches on kind: 0 treats the payload as a MainActivity
 * and starts an activity for a result, and any other value treats it as a BrowserActivity.
 * invoke() ignores kind.
 */
package app.ads;

import android.content.Intent;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.utils.action.MiddleAction0;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;

import app.ads.crypto.StringDecoder;

public final class ActivityAction implements Action0, MiddleAction0, ListenerSet.Event {

    public final int kind;
    public final Object payload;

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                // A null payload throws here, before the try, so the failure reaches the caller
                // instead of being swallowed.
                Objects.requireNonNull(mainActivity);
                try {
                    // Request code 564 tags this launch's result; a follow-up is queued 500 ms
                    // later, and any exception from either step is dropped.
                    mainActivity.startActivityForResult(
                            new Intent(StringDecoder.decode(-28845654948016L)),
                            564);
                    App.postDelayedUi(new androidx.activity.OooOOO0_2(mainActivity, 3), 500L);
                } catch (Exception unused) {
                }
                return;
            default:
                BrowserActivity browserActivity = (BrowserActivity) this.payload;
                browserActivity.isDestroyed();
                return;
        }
    }

    public ActivityAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object listener) {
        // Whatever kind is, the payload must be a SimpleBasePlayer.State here, or the cast throws.
        SimpleBasePlayer.OooO0o0((SimpleBasePlayer.State) this.payload, (Player.Listener) listener);
    }
}
