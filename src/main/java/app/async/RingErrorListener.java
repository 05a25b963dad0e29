/*
 * Shared, stateless error listener. Returning false tells MediaPlayer the error was not handled,
 * so the player then calls its completion listener.
 */
package app.async;

import android.media.MediaPlayer;

public final class RingErrorListener implements MediaPlayer.OnErrorListener {
    public static final RingErrorListener INSTANCE = new RingErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
