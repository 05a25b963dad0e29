package app.dispatch;

import android.media.MediaPlayer;

import com.common.livelibs.services.SyncDataService;

public final class MediaErrorIgnorer implements MediaPlayer.OnErrorListener {

    public static final MediaErrorIgnorer INSTANCE = new MediaErrorIgnorer();

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        boolean running = SyncDataService.running;
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is still called.
        return false;
    }
}
