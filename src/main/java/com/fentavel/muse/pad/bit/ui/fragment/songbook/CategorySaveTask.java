/*
 * Adds one category to the shared list and then loads the other categories. It takes the
 * categories stored in the local database, sorted by CategorySort in descending order, and hands
 * them to a ListLoadAction. When the database returns none, it fetches them through the fragment's
 * SongRepository instead, and a CategoryListObserver receives the result along with the same
 * ListLoadAction and action.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.database.GreenDaoManager;
import org.greenrobot.greendao.query.QueryBuilder;
import app.sync.SongRepository;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.CategoryDao;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.List;

public final class CategorySaveTask implements Runnable {
    public final Action0 action;
    public final Category category;
    public final SongBookFragment fragment;
    public final List list;

    public CategorySaveTask(SongBookFragment songBookFragment, List list, Category category, Action0 action) {
        this.fragment = songBookFragment;
        this.list = list;
        this.category = category;
        this.action = action;
    }

    @Override
    public final void run() {
        SongBookFragment songBookFragment = this.fragment;
        // The category is added before anything stored, so it ends up ahead of every stored
        // category in the list.
        this.list.add(this.category);
        ListLoadAction listLoadAction = new ListLoadAction(songBookFragment, this.list, this.action);
        QueryBuilder<Category> queryBuilder = GreenDaoManager.getInstance().getCategoryDao().queryBuilder();
        queryBuilder.orderDesc(CategoryDao.Properties.CategorySort);
        List<Category> categories = queryBuilder.list();
        // A null or empty query result falls through to the network fetch below.
        if (categories != null && (!categories.isEmpty())) {
            listLoadAction.call(categories);
            return;
        }
        // The repository is created only when needed and kept on the fragment, so later calls
        // reuse it.
        if (songBookFragment.songRepository == null) {
            songBookFragment.songRepository = new SongRepository();
        }
        songBookFragment.songRepository.fetchCategories().subscribe(new CategoryListObserver(listLoadAction, this.action));
    }
}
