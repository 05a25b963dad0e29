/*
 * An outline provider reads the radius field each time the outline is computed. setRadius stores a
 * new value and asks for the outline again, so the new corners take effect without re-creating the
 * view.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout clipped to rounded corners. The radius defaults to half the height, which
 * gives a pill shape.
 */
public class RoundRelativeLayout extends RelativeLayout {
    /**
     * A negative value means half the current height. A value of 0 gives square corners.
     */
    public float radius = -1f;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: with a height of 48 and the default radius, r is 24, giving a full
                // semicircle at each end.
                float r = radius < 0 ? view.getHeight() / 2f : radius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        // Without this, the outline would only shape the shadow; with it, children and background
        // are clipped to it too.
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
