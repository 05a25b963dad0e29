package androidx.core.content.res;

import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.fentavel.muse.pad.bit.view.game.NewGameView;

import events.ActionEvent;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO00o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooO00o_2(Object target, Object argument, int index) {
        this.OooO0o = target;
        this.OooO0oO = argument;
        this.OooO0o0 = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A finished game plays its finish animation on the game map; a score of -1 keeps the
        // stored score.
        NewGameView view = ((GameFragment) this.OooO0o).gameView;
        ActionEvent event = (ActionEvent) this.OooO0oO;
        if (view != null) {
            view.playFinish(event.score, event.gameId, false);
        }
    }
}
