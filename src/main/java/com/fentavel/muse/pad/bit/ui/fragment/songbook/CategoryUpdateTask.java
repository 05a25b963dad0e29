/*
 * A Runnable whose type chooses one of two jobs that use its untyped fields. Type 0 appends the
 * stored categories to the fragment's list and loads them. Any other type runs
 * CategoryView.runInitAdapter. Each field is cast according to type, so a type that does not match
 * its arguments fails with a ClassCastException when run.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.view.CategoryView;

import java.util.List;

public final class CategoryUpdateTask implements Runnable {
    public final Object action;
    public final Object target;
    public final Object list;
    public final Object localCategories;
    public final int type;

    /**
     * For type 0 the arguments are a fragment, the category list, the stored categories and an
     * Action0. For any other type they are a CategoryView, a String, an Activity and an Action2.
     */
    public CategoryUpdateTask(Object target, Object list, Object localCategories, Object action, int type) {
        this.type = type;
        this.target = target;
        this.list = list;
        this.localCategories = localCategories;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                appendAndLoad((SongBookFragment) this.target, (List) this.list, (List) this.localCategories, (Action0) this.action);
                return;
            default:
                CategoryView.runInitAdapter((CategoryView) this.target, (String) this.list, (Activity) this.localCategories, (Action2) this.action);
                return;
        }
    }

    /**
     * Changes categories in place. It already holds the "New" category, so the stored categories are
     * appended after it and it stays first.
     */
    private static void appendAndLoad(SongBookFragment songBookFragment, List categories, List storedCategories, Action0 action0) {
        categories.addAll(storedCategories);
        songBookFragment.loadCategories(categories, action0);
    }
}
