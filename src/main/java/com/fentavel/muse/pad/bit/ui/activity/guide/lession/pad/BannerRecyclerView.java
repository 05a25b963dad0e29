package com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The guide's horizontal banner: a RecyclerView that, with BannerScaleHelper's snapping, pages
 * like a pager and keeps the page that was last selected.
 */
public class BannerRecyclerView extends RecyclerView {
    public int selectedPage;

    public BannerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BannerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called by the scale helper and the scroll listener when the snapped page changes.
     */
    public void dispatchOnPageSelected(int position) {
        this.selectedPage = position;
    }
}
