package app.core.util;

import android.view.View;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;

import java.io.InputStream;

import ui.game.GameResourceLoader;

/**
 * Downloads a game's sounds (the zip at audioUrl) into the game's folder, then carries on with
 * the game's next download step, which is playing once all sounds are there.
 */
public final class GameAudioFetchTask implements Runnable {
    public final GamePadActivity activity;
    public final Game game;
    public final boolean isLoading;
    public final Action0 onComplete;

    public GameAudioFetchTask(GamePadActivity activity, Game game, boolean isLoading, Action0 onComplete) {
        this.activity = activity;
        this.game = game;
        this.isLoading = isLoading;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        activity.executor.execute(new GameResourceLoader(activity, game.getAudioUrl(), stream -> {
            try {
                ZipFileUtils.unzipStream((InputStream) stream, SongPaths.getGameDirectory(activity, game.getItemId()));
                next(activity, game, isLoading, onComplete, 1);
            } catch (Exception e) {
                e.printStackTrace();
                fail(activity);
            }
        }, () -> fail(activity)));
    }

    /**
     * Back on the main thread, the game's download state is read again and its step runs. A step
     * that left the state where it was failed.
     */
    public static void next(GamePadActivity activity, Game game, boolean isLoading, Action0 onComplete, int previousStatus) {
        activity.mainHandler.post(() -> {
            if (!activity.isDestroyed()) {
                int status = game.getDownloadStatus(activity);
                if (status == previousStatus) {
                    fail(activity);
                } else {
                    activity.showGameState(game, status, isLoading, onComplete);
                }
            }
        });
    }

    /**
     * A failed download shows the error view, which retries on tap.
     */
    public static void fail(GamePadActivity activity) {
        activity.mainHandler.post(() -> {
            if (!activity.isDestroyed()) {
                activity.loadingView.setVisibility(View.GONE);
                activity.errorView.setVisibility(View.VISIBLE);
            }
        });
    }
}
