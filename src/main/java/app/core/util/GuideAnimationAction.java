package app.core.util;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

/**
 * The first game's guide at the second beat: the pad to tap pulses once, and the guide overlay
 * goes away.
 */
public final class GuideAnimationAction implements Action1<View> {
    public final GamePadActivity activity;

    public GuideAnimationAction(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(View pad) {
        pad.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150)
                .withEndAction(() -> pad.animate().scaleX(1f).scaleY(1f).setDuration(150));
        if (activity.guideView != null) {
            activity.guideView.setVisibility(View.GONE);
        }
    }
}
