/*
 * Takes one Category and posts a CategorySaveTask on the fragment's load handler. It passes along
 * the shared category list and the completion action unchanged.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.util.List;

public final class CategoryListAction implements Action1 {
    public final Action0 action;
    public final SongBookFragment fragment;
    public final List list;

    public CategoryListAction(SongBookFragment songBookFragment, List list, Action0 action) {
        this.fragment = songBookFragment;
        this.list = list;
        this.action = action;
    }

    @Override
    public final void call(Object obj) {
        SongBookFragment songBookFragment = this.fragment;
        Category category = (Category) obj;
        // The list is not changed here. The category is added only when the posted task runs, so
        // whatever follows waits for the handler.
        songBookFragment.postOnLoadHandler(new CategorySaveTask(songBookFragment, this.list, category, this.action));
    }
}
