/*
 * Takes the list of stored categories and posts a type 0 CategoryUpdateTask on the fragment's load
 * handler. That task appends the stored categories to the shared list and calls loadCategories
 * with it.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.util.List;

public final class ListLoadAction implements Action1 {
    public final Action0 action;
    public final SongBookFragment fragment;
    public final List list;

    public ListLoadAction(SongBookFragment songBookFragment, List list, Action0 action) {
        this.fragment = songBookFragment;
        this.list = list;
        this.action = action;
    }

    @Override
    public final void call(Object obj) {
        SongBookFragment songBookFragment = this.fragment;
        List storedCategories = (List) obj;
        // The final 0 selects appendAndLoad. The arguments must stay in the order
        // CategoryUpdateTask casts them for that type.
        songBookFragment.postOnLoadHandler(new CategoryUpdateTask(songBookFragment, this.list, storedCategories, this.action, 0));
    }
}
