/*
 * Holds the display density and a fixed set of reusable Rect buffers, and converts pixel
 * rectangles to dp. setRectIfChanged rebuilds a pixel rect from position and size and, only when
 * an edge differs, rescales it into a paired dp rect through scaleToDp, so repeated identical
 * updates do no conversion. The buffers are created once and mutated in place, so references to
 * them stay valid for this object's lifetime.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public final class RectConverter {

    public final float density;

    @NonNull
    public final Rect rootRect;
    @NonNull
    public final Rect visibleRect;
    @NonNull
    public final Rect resizeRect;
    @NonNull
    public final Rect closeRect;
    @NonNull
    public final Rect defaultRect;
    @NonNull
    public final Rect maxSizeRect;
    @NonNull
    public final Rect rawRect;
    @NonNull
    public final Rect tempRect;

    public RectConverter(@NonNull Context context) {
        // Density is read once here, so later density changes are not reflected in conversions.
        density = context.getResources().getDisplayMetrics().density;
        rootRect = new Rect();
        visibleRect = new Rect();
        resizeRect = new Rect();
        closeRect = new Rect();
        defaultRect = new Rect();
        maxSizeRect = new Rect();
        rawRect = new Rect();
        tempRect = new Rect();
    }

    // Converts pixel coordinates to dp, rounding to the nearest integer.
    @VisibleForTesting
    public final void scaleToDp(Rect input, Rect output) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole dp: with
        // density 2, an edge at 5 px gives 2.5 + 0.5 = 3.0, so 3.
        output.set((int) (input.left / density + 0.5F),
                (int) (input.top / density + 0.5F),
                (int) (input.right / density + 0.5F),
                (int) (input.bottom / density + 0.5F));
    }

    /**
     * Returns whether rect and dpRect were rewritten.
     */
    public final boolean setRectIfChanged(@NonNull Rect rect,
                                          @NonNull Rect dpRect,
                                          int left,
                                          int top,
                                          int width,
                                          int height) {
        // Edges are compared rather than sizes, so a move at the same size still counts: rect
        // (0,0,100,50) with left 10, width 100 differs in both left and right.
        if (rect.left != left ||
                rect.top != top ||
                left + width != rect.right ||
                top + height != rect.bottom) {
            rect.set(left, top, left + width, top + height);
            scaleToDp(rect, dpRect);
            return true;
        }
        // When nothing changed, dpRect keeps whatever was last scaled into it.
        return false;
    }

}
