package app.core.util;

import android.view.View;

import com.applovin.impl.sdk.ad.OooO00o_2;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import app.stat.EventReporter;

/**
 * The game screen's retry hint: loads the game again from the step its files are at, with the
 * same completion as the first load.
 */
public final class GameDownloadClickListener implements View.OnClickListener {
    public final GamePadActivity activity;
    public final Game game;
    public final Game nextGame;

    public GameDownloadClickListener(GamePadActivity activity, Game game, Game nextGame) {
        this.activity = activity;
        this.game = game;
        this.nextGame = nextGame;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEvent("S_GAME_DOWNLOAD");
        activity.showGameState(game, game.getDownloadStatus(activity), true, new OooO00o_2(activity, nextGame));
    }
}
