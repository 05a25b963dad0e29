/*
 * Supplies one shared, stateless MediaPlayer error listener that reports every error as unhandled
 * by returning false.
 */
package app.dispatch;

import android.media.MediaPlayer;

public final class MediaErrorIgnorer implements MediaPlayer.OnErrorListener {

    public static final MediaErrorIgnorer INSTANCE = new MediaErrorIgnorer();

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }
}
