/*
 * Sizes the pager to its tallest page whenever the parent leaves the height open (wrap_content or
 * AT_MOST). Each child view is measured with an unbounded height, and the largest result is passed
 * to the base measure pass as an exact height.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A NoScrollViewPager that can wrap its content: with a height that is not exact, it takes the
 * height of its tallest page.
 */
public class MeasureNoScrollViewPager extends NoScrollViewPager {

    public MeasureNoScrollViewPager(Context context) {
        super(context);
    }

    public MeasureNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY spec, such as a fixed dp height, the height stays as given and no child
        // is measured twice.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child gets the pager's own width spec and an UNSPECIFIED height, so it
                // reports its natural height. For example, pages of 120 px and 300 px give a
                // height of 300.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children, or only zero-height ones, the spec stays as it came and the base
            // class measures as usual.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
