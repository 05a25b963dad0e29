/*
 * Serves two callbacks without state: call() opens BeatActivity from the application context, and
 * apply() passes a SQLiteDatabase to a SQLiteEventStore helper and returns its result.
 */
package app.ads;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class BeatStarter implements Action0, SQLiteEventStore.OooO00o_2 {

    /**
     * The class has no fields, so both instances behave identically.
     */
    public static final BeatStarter instance1 = new BeatStarter();
    public static final BeatStarter instance2 = new BeatStarter();

    @Override
    public final void call() {
        Intent intent = new Intent(App.getAppContext(), BeatActivity.class);
        // A new-task flag is needed because the start comes from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getAppContext().startActivity(intent);
    }

    @Override
    public final Object apply(Object database) {
        return SQLiteEventStore.Oooo00o((SQLiteDatabase) database);
    }
}
