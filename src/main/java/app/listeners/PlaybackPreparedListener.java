/*
 * Starts playback once a MediaPlayer is prepared. It replaces the RecordPlayer's position thread,
 * starts DrumPadService in its playing state and seeks to the requested position. It then starts
 * the shared RecordPlayer.instance and attaches a CompletionListener that carries the supplied
 * callback.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import app.common.CompletionListener;
import app.common.PositionThread;
import app.common.RecordPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RecordPlayer player;
    public final int startPosition;
    public final Action0 onComplete;

    public PlaybackPreparedListener(final RecordPlayer player, final int startPosition, final Action0 onComplete) {
        this.player = player;
        this.startPosition = startPosition;
        this.onComplete = onComplete;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final RecordPlayer playerRef = this.player;
        final int startPos = this.startPosition;
        final Action0 callback = this.onComplete;

        // The previous thread is interrupted before the field is overwritten, so repeated prepare
        // events do not leave an old thread running unsignalled.
        if (playerRef.positionThread != null) {
            playerRef.positionThread.interrupt();
            playerRef.positionThread = null;
        }

        playerRef.positionThread = new PositionThread(playerRef);
        playerRef.positionThread.start();
        DrumPadService.startWithExtra(App.getAppContext(), DrumPadService.STATE_PLAYING);

        // The seek targets the callback's mediaPlayer argument, while start below goes through
        // RecordPlayer.instance.
        mediaPlayer.seekTo(startPos);

        // If start throws, the exception is only printed and no completion listener is attached,
        // while the new position thread and the service keep running.
        try {
            RecordPlayer.instance.start();
            RecordPlayer.instance.setOnCompletionListener(
                    new CompletionListener(playerRef, callback)
            );
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
