/*
 * Serves a fixed list of already inflated views as ViewPager pages. Each page object is the View
 * itself, added to the container when the page is created and removed when it is destroyed.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    public List<View> views;

    public GuideAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // The view is looked up by position rather than taken from the passed object, which is the
        // same view.
        collection.removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        collection.addView(views.get(position));
        return views.get(position);
    }
}
