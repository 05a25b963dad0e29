/*
 * Moves work on a song to the owning activity's UI thread: call() may run on any thread and hands
 * a runnable built from the callback, the song and selector 2 to runOnUiThread.
 */
package app.ads;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class SongUiAction implements Action0 {
    public final MainActivity.BottomCallback owner;
    public final Song song;

    @Override
    public final void call() {
        MainActivity.BottomCallback callback = this.owner;
        // runOnUiThread runs the runnable at once if already on the UI thread, and otherwise
        // queues it.
        callback.activity.runOnUiThread(new com.applovin.impl.mediation.o00Ooo_2(callback, song, 2));
    }

    public SongUiAction(MainActivity.BottomCallback callback, Song song) {
        this.owner = callback;
        this.song = song;
    }
}
