/*
 * Resets the game pad screen when PadItem asks: it stops the progress animation, zeroes the seek
 * bar, pauses all players, calls padItem.start(false) and empties pendingItems.
 */
package ui.game;

import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.view.gameLesson.PadItem;

public final class GamePadResetCallback implements PadItem.OnPadClickListener {
    public final GamePadActivity activity;

    public GamePadResetCallback(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void reset() {
        if (this.activity.progressAnimator != null) {
            // Listeners go first because end() still fires a final update and end event, which
            // would push the seek bar to its last value.
            this.activity.progressAnimator.removeAllListeners();
            this.activity.progressAnimator.removeAllUpdateListeners();
            this.activity.progressAnimator.end();
            this.activity.seekBar.setProgress(0);
        }

        this.activity.pauseAllPlayers();
        this.activity.padItem.start(false);
        this.activity.pendingItems.clear();
    }
}
