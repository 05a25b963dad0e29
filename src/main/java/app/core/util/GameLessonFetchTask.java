/*
 * A GameRawResourceLoader runs on the activity's executor and returns the lesson JSON and a sounds
 * stream. The lesson is set and saved, the sounds are unzipped into the game's folder, and
 * GameAudioFetchTask.next continues. Any exception or loader failure goes to
 * GameAudioFetchTask.fail.
 */
package app.core.util;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;

import java.io.InputStream;

import app.database.GreenDaoManager;
import ui.game.GameRawResourceLoader;

/**
 * The built-in game ships in the app: its lesson and its sounds come from raw resources. Both
 * are stored like a download, then the game's next step runs.
 */
public final class GameLessonFetchTask implements Runnable {
    public final GamePadActivity activity;
    public final Game game;
    public final boolean isLoading;
    public final Action0 onComplete;

    public GameLessonFetchTask(GamePadActivity activity, Game game, boolean isLoading, Action0 onComplete) {
        this.activity = activity;
        this.game = game;
        this.isLoading = isLoading;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        activity.executor.execute(new GameRawResourceLoader(activity, (json, sounds) -> {
            try {
                game.setLesson((String) json);
                GreenDaoManager.session.getGameDao().insertOrReplace(game);
                // The lesson is saved before this unzip. If the unzip throws, the stored game
                // already holds its lesson while fail shows the error view.
                ZipFileUtils.unzipStream((InputStream) sounds, SongPaths.getGameDirectory(activity, game.getItemId()));
                // Previous status 3: next reports failure if the game's status still reads 3 after
                // both the lesson and the sounds are stored.
                GameAudioFetchTask.next(activity, game, isLoading, onComplete, 3);
            } catch (Exception e) {
                e.printStackTrace();
                GameAudioFetchTask.fail(activity);
            }
        }, () -> GameAudioFetchTask.fail(activity)));
    }
}
