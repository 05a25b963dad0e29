package app.ads;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scales the view by each value of the pulse animator.
 */
public final class ViewPulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewPulseListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
