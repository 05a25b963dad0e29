/*
 * Starts the ring preview once asynchronous preparation finishes. It clears the adapter's
 * isPreparing flag so new taps can load a ring, then posts a task built from the adapter and the
 * value 3 to the main thread.
 */
package app.async;

import android.media.MediaPlayer;

import com.applovin.impl.it;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter;

public final class RingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RingSelectAdapter adapter;

    public RingPreparedListener(RingSelectAdapter ringSelectAdapter) {
        this.adapter = ringSelectAdapter;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        RingSelectAdapter ringAdapter = this.adapter;
        ringAdapter.isPreparing = false;
        ringAdapter.mediaPlayer.start();
        App.postToMain(new it(ringAdapter, 3));
    }
}
