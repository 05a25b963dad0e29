/*
 * Runs a timer that advances only while a view is shown on screen. Global layout and attach events
 * call updateVisibility, which starts 16 ms ticks when the view becomes shown and removes them
 * when it is hidden. Each tick adds 16 ms to elapsedMs, capped at durationMs, and reports progress
 * through the host. The host is cast to MraidView$OooO0O0 to reach its enclosing MraidView.
 */
package iab.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.explorestack.iab.mraid.MraidView;
import com.explorestack.iab.mraid.MraidView$OooO0O0;

public final class ViewabilityTracker {

    @NonNull
    public final Host host;
    @NonNull
    public final View view;

    public boolean isVisibleOnScreen = false;
    public float progressPercent = 0f;
    public long durationMs = 0;
    public long elapsedMs = 0;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            updateVisibility();
        }
    };

    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // With durationMs 5000 and elapsedMs 4990, the tick caps at 5000, reports 100 percent
            // and 5 of 5 seconds, then takes the finishing branch instead of reposting. While the
            // view is not shown, time does not advance but the tick still reposts.
            long currentElapsed = elapsedMs;
            if (view.isShown()) {
                currentElapsed = Math.min(durationMs, currentElapsed + 16);
                elapsedMs = currentElapsed;

                float percent = currentElapsed * 100f / durationMs;
                MraidView$OooO0O0 mraidHost = (MraidView$OooO0O0) host;
                int totalSeconds = (int) (durationMs / 1000);
                int elapsedSeconds = (int) (currentElapsed / 1000);
                if (MraidView.a(mraidHost.this$0) != null) {
                    MraidView.a(mraidHost.this$0).updateProgress(percent, elapsedSeconds, totalSeconds);
                }
            }
            if (currentElapsed >= durationMs) {
                MraidView$OooO0O0 mraidHost = (MraidView$OooO0O0) host;
                if (MraidView.a(mraidHost.this$0) != null) {
                    MraidView.a(mraidHost.this$0).hide();
                }
                if (!MraidView.b(mraidHost.this$0).isOpenNotified()
                        && MraidView.c(mraidHost.this$0)
                        && MraidView.d(mraidHost.this$0) > 0f) {
                    MraidView.e(mraidHost.this$0);
                }
            } else {
                view.postDelayed(this, 16);
            }
        }
    };

    public ViewabilityTracker(@NonNull final View view,
                              @NonNull final Host host) {
        this.view = view;
        this.host = host;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // On attach, the layout listener is removed and then re-added, so it is never registered
        // twice on the observer of the attached view.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                updateVisibility();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
        updateVisibility();

    }

    public final void updateVisibility() {
        boolean shown = view.isShown();
        // Acts only on a change; since isVisibleOnScreen starts false, the constructor's call
        // starts ticking when the view is already shown and a duration is set.
        if (isVisibleOnScreen == shown) {
            return;
        }

        isVisibleOnScreen = shown;
        if (!shown) {
            view.removeCallbacks(pollRunnable);
        } else {
            if (durationMs != 0 && elapsedMs < durationMs) {
                scheduleTick();
            }
        }
    }

    /**
     * No tick is posted while the view is hidden or when durationMs is 0.
     */
    public final void scheduleTick() {
        if (view.isShown() && durationMs != 0) {
            view.postDelayed(pollRunnable, 16);
        }
    }

    public interface Host {
    }
}
