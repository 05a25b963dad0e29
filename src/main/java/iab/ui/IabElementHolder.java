/*
 * Base for an overlay element that tracks one view in a FrameLayout or RelativeLayout parent. show
 * merges the subclass defaults from resolveStyle with the caller's options, builds layout params,
 * then creates the view through createView or reuses the current one, and ends with the bindView
 * hook. hide removes the view and clears view and currentStyle, so the next show builds a new one.
 * hideRunnable fades the view out, and cancelHide undoes a pending or running fade by restoring
 * the style's opacity.
 */
package iab.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.IabElementStyle;

import java.util.Objects;

public abstract class IabElementHolder<T extends View> {

    @Nullable
    public final View.OnClickListener clickListener;

    @Nullable
    public T view;
    @Nullable
    public IabElementStyle currentStyle;

    public boolean hideScheduled = false;

    /**
     * Fades to alpha 0 over 400 ms on a hardware layer, and hideListener then updates
     * clickability; it skips when hide has already cleared the view.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideScheduled = false;
            if (view == null || currentStyle == null) {
                return;
            }
            view.animate()
                    .alpha(0f)
                    .setDuration(400)
                    .setListener(hideListener)
                    .withLayer();
        }
    };
    public final AnimatorListenerAdapter hideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Only a fully transparent view stops taking clicks.
            if (view != null) {
                view.setClickable(view.getAlpha() != 0f);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            animation.removeAllListeners();
        }
    };

    public IabElementHolder(@Nullable View.OnClickListener listener) {
        clickListener = listener;
    }

    public final boolean hasView() {
        return view != null;
    }


    public final void show(@NonNull Context context,
                           @NonNull ViewGroup parent,
                           @Nullable IabElementStyle options) {
        IabElementStyle style = resolveStyle(context, options)
                .copyWith(options);
        // An invisible merged style hides the element, so no view is created.
        if (!style.isVisible()) {
            hide();
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams;
        // The layout params class must match the parent because alignment rules differ; any other
        // parent type is rejected.
        if (parent instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(buildLayoutParams(context, style));
            style.applyAlignment((FrameLayout.LayoutParams) layoutParams);
        } else if (parent instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(buildLayoutParams(context, style));
            style.applyRelativeAlignment((RelativeLayout.LayoutParams) layoutParams);
        } else {
            throw new IllegalArgumentException("Parent should be instance of FrameLayout or RelativeLayout");
        }
        style.applyMargin(context, layoutParams);

        // With an unchanged style name, the existing view is reused: its fade is cancelled, its
        // params are replaced and it is made visible again. Otherwise a new view is created and
        // added.
        if (view != null && currentStyle != null && TextUtils.equals(currentStyle.getStyle(), style.getStyle())) {
            cancelHide();
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
        } else {
            view = createView(context, style);
            parent.addView(view, layoutParams);
        }
        // Opacity, padding, listener and currentStyle are reapplied on every show, whether the
        // view is reused or new.
        view.setAlpha(style.getOpacity());
        style.applyPadding(context, view);
        view.setOnClickListener(clickListener);
        currentStyle = style;
        if (view instanceof EventTracker) {
            ((EventTracker) view).setStyle(style);
        }
        bindView(view, style);
    }

    public final void hide() {
        if (view == null) {
            return;
        }

        cancelHide();
        AndroidUtils.removeFromParent(view);
        view = null;
        currentStyle = null;
    }

    @NonNull
    public abstract T createView(@NonNull Context context, @NonNull IabElementStyle options);

    @NonNull
    public abstract IabElementStyle resolveStyle(@NonNull Context context, @Nullable IabElementStyle style);

    public void bindView(@NonNull T view, @NonNull IabElementStyle style) {

    }

    /**
     * Throws NullPointerException when the style yields no width or height.
     */
    public final ViewGroup.MarginLayoutParams buildLayoutParams(@NonNull Context context,
                                                                @NonNull IabElementStyle options) {
        return new ViewGroup.MarginLayoutParams(
                Objects.requireNonNull(options.getWidth(context)),
                Objects.requireNonNull(options.getHeight(context))
        );
    }

    public final void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void bringToFront() {
        if (view != null) {
            view.bringToFront();
        }
    }

    /**
     * Stops a running fade and any posted hideRunnable, then restores clickability and the style's
     * opacity; with no view or style, only the flag is reset.
     */
    public final void cancelHide() {
        hideScheduled = false;
        if (view != null && currentStyle != null) {
            ViewPropertyAnimator animator = view.animate();
            animator.cancel();
            view.removeCallbacks(hideRunnable);
            view.setClickable(true);
            view.setAlpha(currentStyle.getOpacity());
        }
    }
}
