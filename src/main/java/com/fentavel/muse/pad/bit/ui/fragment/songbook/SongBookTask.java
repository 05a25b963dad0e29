/*
 * A Runnable whose type chooses one of three jobs. Type 0 builds the category list starting with a
 * "New" category. Type 1 opens a festival page for an activity. Any other type forwards a
 * FirebaseMessaging instance and a TaskCompletionSource. Type 0 starts a chain of steps:
 * CategoryListAction posts a CategorySaveTask, which adds the category and gets the stored
 * categories. ListLoadAction and CategoryUpdateTask then append those categories and call
 * loadCategories with the action.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.database.SongQueries;
import app.festival.FestivalHelper;
import app.core2.StringHelper;
import app.sync.SongRepository;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public final class SongBookTask implements Runnable {
    public final Object arg;
    public final Object target;
    public final int type;

    /**
     * target and arg are cast according to type. Type 0 takes a fragment and an Action0, type 1 an
     * Activity and a ResponseFestival, and any other type a FirebaseMessaging and a
     * TaskCompletionSource.
     */
    public SongBookTask(Object target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                loadNewCategory((SongBookFragment) this.target, (Action0) this.arg);
                return;
            case 1:
                openFestivalPage((Activity) this.target, (ResponseFestival) this.arg);
                return;
            default:
                FirebaseMessaging.OooO0OO((FirebaseMessaging) this.target, (TaskCompletionSource) this.arg);
                return;
        }
    }

    // Adds a "New" category when new songs exist locally, otherwise fetches them first.
    private static void loadNewCategory(SongBookFragment songBookFragment, Action0 action0) {
        // Each run makes a new list. It is shared through the whole chain and is the list finally
        // passed to loadCategories.
        ArrayList categories = new ArrayList();
        CategoryListAction categoryListAction = new CategoryListAction(songBookFragment, categories, action0);
        // Which new songs come back depends on whether the current user is a pro user.
        List<Song> newSongs = SongQueries.getNewSongs(UserManager.getInstance().isProUser());
        // With no local new songs, the fetched result goes to NewCategoryObserver, which holds the
        // same CategoryListAction and action.
        if (newSongs == null || newSongs.isEmpty()) {
            if (songBookFragment.songRepository == null) {
                songBookFragment.songRepository = new SongRepository();
            }
            songBookFragment.songRepository.fetchNewSongs().subscribe(new NewCategoryObserver(categoryListAction, action0));
            return;
        }
        // A synthetic category with id -1 is made here and handed straight to CategoryListAction,
        // which makes it the first entry of the list.
        Category category = new Category();
        category.setCategoryName("New");
        category.setCategoryId(-1L);
        categoryListAction.call(category);
    }

    private static void openFestivalPage(Activity activity, ResponseFestival responseFestival) {
        // If activity is null, this throws before the festival page is opened.
        Intrinsics.checkNotNull(activity, StringHelper.lookup(-6598189764085L));
        FestivalHelper.openFestival(activity, responseFestival);
    }
}
