/*
 * Slows ViewPager page transitions by swapping its internal scroller for this one, which forces
 * every scroll to last scrollDuration milliseconds. attachToViewPager must be called on a pager
 * before the fixed duration applies to it.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class ViewPagerScroller extends Scroller {
    /**
     * Duration in milliseconds applied to every scroll; a change takes effect at the next scroll
     * start.
     */
    public int scrollDuration = 2000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    /**
     * Uses reflection on ViewPager's private mScroller field. If the field is missing or cannot be
     * set, the stack trace is printed and the pager keeps its own scroller and timing.
     */
    public final void attachToViewPager(ViewPager viewPager) {
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is discarded, so even a short programmatic page change animates
        // for the full scrollDuration, 2000 ms by default.
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }
}
