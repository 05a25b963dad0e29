/*
 * Runs one of three static calls, chosen by the int type given at construction, on the stored
 * target and argument. Type 0 hands an Event to EventDispatcher.trackFor, type 1 passes an
 * AudioTrack and a ConditionVariable to DefaultAudioSink.OooO00o, and every other value goes to
 * AdView.OooO0oO.
 */
package analytics.dispatch;

import android.media.AudioTrack;

import io.bidmachine.analytics.entity.Event;
import io.bidmachine.media3.common.util.ConditionVariable;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.view.e;

public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Target and argument are cast only here, so a mismatch with type shows up as a
        // ClassCastException when run is called, not when the object is built.
        switch (type) {
            case 0:
                EventDispatcher.trackFor((EventDispatcher) target, (Event) argument);
                break;
            case 1:
                DefaultAudioSink.OooO00o((AudioTrack) target, (ConditionVariable) argument);
                break;
            default:
                AdView.OooO0oO((AdView) target, (e) argument);
                break;
        }
    }
}
