/*
 * Routes a view click to one target object chosen by an integer kind fixed at construction: 0
 * expects a CustomAdMediaView, 1 a GamePadActivity, and any other value a
 * PlayerControlView.OooOOO0_2. The target is cast to the type its kind expects, so a mismatched
 * pair fails with ClassCastException on click.
 */
package app.transform;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.CustomAdMediaView;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import io.bidmachine.media3.ui.PlayerControlView;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                CustomAdMediaView mediaView = (CustomAdMediaView) this.target;
                // The replay button restarts the video and hides the replay cover.
                if (mediaView.getPlayer() != null) {
                    mediaView.getPlayer().start();
                }
                // The cover is hidden even when there is no player to restart.
                mediaView.getReplayContainer().setVisibility(View.GONE);
            }
            case 1 -> {
                GamePadActivity activity = (GamePadActivity) this.target;
                activity.padItem.start(true);
                activity.pendingItems.clear();
            }
            default -> {
                PlayerControlView.OooOOO0_2 listener = (PlayerControlView.OooOOO0_2) this.target;
                PlayerControlView.OooOOO0_2.OooO0O0(listener, view);
            }
        }

    }
}
