/*
 * Runs on the main looper and turns message 1 into a progress callback. It reads position and
 * duration from the shared player, caches both on the RecordPlayer, and passes the current record
 * with the two values to each registered listener. Other message codes are ignored.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;

public final class ProgressHandler extends Handler {
    public final RecordPlayer player;

    public ProgressHandler(RecordPlayer recordPlayer, Looper looper) {
        super(looper);
        this.player = recordPlayer;
    }

    // Message 1: publish the current position and duration to every progress listener.
    @Override
    public final void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            // Position and duration come from the static instance and are in milliseconds, as
            // MediaPlayer reports them.
            this.player.position = RecordPlayer.instance.getCurrentPosition();
            this.player.duration = RecordPlayer.instance.getDuration();
            if (this.player.progressListeners != null && !this.player.progressListeners.isEmpty()) {
                for (Action3 action : this.player.progressListeners) {
                    // Listeners run on the main thread, in the order they were added.
                    action.call(this.player.currentRecord, Integer.valueOf(this.player.position), Integer.valueOf(this.player.duration));
                }
            }
        }
    }
}
