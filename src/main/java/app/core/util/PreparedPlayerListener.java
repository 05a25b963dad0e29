package app.core.util;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import java.util.List;

/**
 * Files a prepared pad sound of the game under its pad index; once every pad of the game has
 * its sound, the game can start on the main thread.
 */
public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final GamePadActivity activity;
    public final int index;
    public final MediaPlayer player;
    public final List<Integer> indexes;
    public final Action0 onComplete;

    public PreparedPlayerListener(GamePadActivity activity, int index, MediaPlayer player, List<Integer> indexes, Action0 onComplete) {
        this.activity = activity;
        this.index = index;
        this.player = player;
        this.indexes = indexes;
        this.onComplete = onComplete;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.soundPlayers.put(index, player);
        if (activity.soundPlayers.size() >= indexes.size() && onComplete != null) {
            activity.mainHandler.post(onComplete::call);
        }
    }
}
