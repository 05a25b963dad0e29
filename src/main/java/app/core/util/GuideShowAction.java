package app.core.util;

import android.animation.ObjectAnimator;
import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import ads.query.ViewBoundsHolder;

/**
 * The first game's guide: each pad of the first beat is marked on the guide overlay, and tapping
 * the mark plays the pad.
 */
public final class GuideShowAction implements Action1<View> {
    public final GamePadActivity activity;

    public GuideShowAction(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(View pad) {
        if (activity.guideView == null) {
            return;
        }
        ViewBoundsHolder bean = new ViewBoundsHolder(pad);
        bean.clickable = true;
        bean.visible = false;
        bean.onShow = pad::performClick;
        // The guide takes taps only once its entry's enter animation has run.
        bean.enterAnimator = ObjectAnimator.ofFloat(pad, "alpha", 0f, 1f).setDuration(500);
        activity.guideView.setVisibility(View.VISIBLE);
        activity.guideView.addBean(bean);
        activity.guideView.showGuide();
    }
}
