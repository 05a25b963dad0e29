/*
 * On run, the loader for lessonUrl is queued on the activity's executor. Its success callback
 * reads the stream as a string, sets it as the game's lesson, saves the game, and hands over to
 * GameAudioFetchTask.next. A thrown exception or a loader failure goes to GameAudioFetchTask.fail
 * instead.
 */
package app.core.util;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;

import java.io.InputStream;

import app.database.GreenDaoManager;
import ui.game.GameResourceLoader;

/**
 * First step for a game with no lesson yet: downloads the lesson from lessonUrl, stores it with
 * the game, then carries on with the game's next download step.
 */
public final class GameLessonDownloadTask implements Runnable {
    public final GamePadActivity activity;
    public final Game game;
    public final boolean isLoading;
    public final Action0 onComplete;

    public GameLessonDownloadTask(GamePadActivity activity, Game game, boolean isLoading, Action0 onComplete) {
        this.activity = activity;
        this.game = game;
        this.isLoading = isLoading;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        activity.executor.execute(new GameResourceLoader(activity, game.getLessonUrl(), stream -> {
            try {
                game.setLesson(ZipFileUtils.readStreamAsString((InputStream) stream));
                // insertOrReplace keeps a single row for the game, so a retry overwrites the
                // earlier lesson instead of adding a duplicate.
                GreenDaoManager.session.getGameDao().insertOrReplace(game);
                // Previous status 0: if the game still reads 0 after the lesson is stored, next
                // treats this step as failed and shows the error view.
                GameAudioFetchTask.next(activity, game, isLoading, onComplete, 0);
            } catch (Exception e) {
                e.printStackTrace();
                GameAudioFetchTask.fail(activity);
            }
        }, () -> GameAudioFetchTask.fail(activity)));
    }
}
