/*
 * Holds a target view with its tip display settings: layout, style, corner radius, line count,
 * show, hide and dismiss actions, animators and visibility. It also keeps padded window bounds,
 * which updateBounds recomputes from the view's current position and measured size.
 */
package ads.query;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class ViewBoundsHolder {

    @LayoutRes
    public int layoutRes;
    public View view;
    public int style;
    public int cornerRadius = 7;
    public boolean clickable = false;
    public int left;
    public int top;
    public int paddedWidth;
    public int paddedHeight;
    public int verticalOffset;
    public int horizontalOffset;
    public int maxLines = 1;
    public Action0 onShow;
    public Action0 onHide;
    public Action0 onDismiss;
    public Animator enterAnimator;
    public Animator exitAnimator;
    public boolean visible = true;

    public ViewBoundsHolder(View view) {
        this.view = view;
        this.layoutRes = R.layout.guide_tip_default;
        this.style = 34;
        this.cornerRadius = 7;
    }

    /**
     * This constructor leaves cornerRadius at its field default of 7.
     */
    public ViewBoundsHolder(View view, @LayoutRes int layoutRes, int style) {
        this.view = view;
        this.layoutRes = layoutRes;
        this.style = style;
    }

    // Captures the view's position in its window, padded by 25px on every side.
    public final void updateBounds() {
        // Call after the view has been measured; before that, the measured sizes are zero and only
        // the padding remains.
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        // Width and height grow by 50 because 25px is added on each side. For example, a 100x40
        // view at (10,20) gives left -15, top -5, width 150 and height 90.
        paddedWidth = view.getMeasuredWidth() + 50;
        paddedHeight = view.getMeasuredHeight() + 50;
        left = loc[0] - 25;
        top = loc[1] - 25;
    }
}
