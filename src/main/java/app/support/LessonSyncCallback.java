/*
 * Holds two untyped values whose meaning depends on the interface method called. call clicks a
 * view and then resumes a GamePadActivity's animations. handle passes a Provider to two deferred
 * handlers. Two other methods forward both values with their argument to static helpers. apply
 * merges fetched lessons for one song into the GreenDao Lession table, saves them in one
 * transaction, stamps a per-song update time and returns them sorted.
 */
package app.support;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

import com.applovin.impl.c0;
import com.applovin.impl.r;
import com.applovin.impl.sdk.k;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.repository.beans.ResponseLession;
import com.fentavel.muse.pad.bit.repository.beans.ResponseLessionResult;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.EntityMapper;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.gameLesson.PadItem;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.database.GreenDaoManager;
import app.function.ThrowingFunction;
import app.sync.LessionSortComparator;
import app.sync.SongRepository;

import org.greenrobot.greendao.query.QueryBuilder;

public final class LessonSyncCallback implements ThrowingFunction, Action0, Deferred.DeferredHandler, r.b, ListenerSet.Event {

    public final Object primary;
    public final Object secondary;

    public LessonSyncCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void call() {
        GamePadActivity gamePadActivity = (GamePadActivity) primary;
        View view = (View) secondary;
        Objects.requireNonNull(gamePadActivity);
        // The click runs first. The pad item animation then resumes if a pad item exists, and the
        // progress animator resumes only if it exists and is paused; otherwise nothing more
        // happens.
        view.performClick();
        PadItem padItem = gamePadActivity.padItem;
        if (padItem != null) {
            padItem.resumeAnim();
        }
        Animator progressAnimator = gamePadActivity.progressAnimator;
        if (progressAnimator != null && progressAnimator.isPaused()) {
            gamePadActivity.progressAnimator.resume();
        }
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) primary;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) secondary;
        // The first handler receives the provider before the second, and if the first throws, the
        // second is never called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public final void a(Activity activity) {
        c0.OooO0OO((z) primary, (k) secondary, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.OooOO0O((AnalyticsListener.EventTime) primary, (MediaMetadata) secondary, (AnalyticsListener) listener);
    }

    @Override
    public Object apply(Object result) {
        SongRepository songRepository = (SongRepository) primary;
        // Here secondary must be a Long song id. It only names the timestamp key, because lessons
        // are matched by the ids carried in the response.
        Long songId = (Long) secondary;
        ResponseLession response = (ResponseLession) result;
        Objects.requireNonNull(songRepository);
        List lessions = null;
        // A status other than 200 returns null and leaves storage and the timestamp untouched.
        if (response.status == 200) {
            lessions = new ArrayList();
            for (ResponseLessionResult responseLessionResult : response.results) {
                // A row is identified by song id together with sort, and mergeLession receives the
                // stored row, or null when none exists, along with the fetched result.
                QueryBuilder<Lession> queryBuilder = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
                queryBuilder.where(LessionDao.Properties.SongId.eq(responseLessionResult.songId));
                queryBuilder.where(LessionDao.Properties.Sort.eq(responseLessionResult.sort));
                Lession lession = EntityMapper.mergeLession( queryBuilder.unique(), responseLessionResult);
                lessions.add(lession);
            }
            // All merged lessons are written in one transaction, so the batch is stored as a
            // whole.
            GreenDaoManager.getInstance().getLessionDao().insertOrReplaceInTx(lessions);
            // The key is per song id; for example, 12 gives "KEY_UPDATE_LESSION_TIME_12".
            SharedPrefs.getInstance().putLong("KEY_UPDATE_LESSION_TIME_" + songId, System.currentTimeMillis());
            // Sorting after the write affects only the order handed back to the caller.
            Collections.sort(lessions, new LessionSortComparator());
        }
        return lessions;
    }
}
