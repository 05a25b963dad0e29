package com.applovin.impl;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.Setting.PreviewObserver;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.view.CategoryView;

/**
 * Mode 2 redraws the previewed row once its player has started; mode 3 puts the built
 * category rows into the song book and ends its loading state.
 */
public final class st implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public st(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 2: {
                PreviewObserver previewObserver = (PreviewObserver) OooO0o;
                // The row is rebound so it shows the running player; -1 means no row previews.
                if (previewObserver.adapter.playingPosition != -1) {
                    previewObserver.adapter.notifyItemChanged(previewObserver.adapter.playingPosition);
                }
                return;
            }
            default:
                showCategories((SongBookFragment) OooO0o);
        }
    }

    /**
     * Replaces the rows in listContainer with the fragment's category views and swaps the loading
     * view for the bottom and play views. Before initViews it does nothing.
     */
    public static void showCategories(SongBookFragment fragment) {
        if (fragment.listContainer == null || fragment.loadingView == null) {
            return;
        }
        fragment.listContainer.removeAllViews();
        for (CategoryView categoryView : fragment.categoryViews) {
            fragment.listContainer.addView(categoryView);
        }
        fragment.loadingView.setVisibility(View.GONE);
        fragment.bottomView.setVisibility(View.VISIBLE);
        fragment.playView.setVisibility(View.VISIBLE);
    }
}
