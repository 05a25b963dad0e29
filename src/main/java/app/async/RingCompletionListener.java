/*
 * Ends a ring preview when playback finishes. The player is stopped and released, and any failure
 * is only printed. The adapter's playing ring and position are then cleared, so no row is shown as
 * playing.
 */
package app.async;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter;

public final class RingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RingSelectAdapter adapter;

    public RingCompletionListener(RingSelectAdapter ringSelectAdapter) {
        this.adapter = ringSelectAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RingSelectAdapter ringAdapter = this.adapter;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ringAdapter.playingRing = null;
        // The position is read before the reset to -1 so the finished row can still be redrawn.
        int position = ringAdapter.playingPosition;
        if (position != -1) {
            ringAdapter.notifyItemChanged(position);
        }
        ringAdapter.playingPosition = -1;
    }
}
