/*
 * Stores two objects and reads them as whatever types the invoked callback needs, so one class
 * serves five unrelated interfaces. call() opens PadActivity for a recent song. apply(), invoke()
 * and then() hand the pair, plus their own argument, to static methods of SQLiteEventStore,
 * DefaultAnalyticsCollector and ConfigFetchHandler, and a() hands it to r0. An instance is only
 * usable in the role it was built for, because every other role's casts fail with
 * ClassCastException.
 */
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.Date;

public final class oOOOOo0O implements cc.a_2, Action0, SQLiteEventStore.OooO00o_2, Continuation, ListenerSet.Event {
    public final Object OooO0o0;
    public final Object OooO0o;

    @Override
    public final void call() {
        // On this path OooO0o0 must be a MusicFragment.RecentItemClickHandler and OooO0o a Song,
        // or the casts throw ClassCastException.
        MusicFragment.RecentItemClickHandler musicFragment = (MusicFragment.RecentItemClickHandler) this.OooO0o0;
        Song song = (Song) this.OooO0o;
        PadActivity.runOnUiWithSong(musicFragment.fragment.getActivity(), song, "NORMAL_SONG");
        // getActivity() is called again rather than reused. The slide-in-from-bottom transition
        // with no exit animation is applied only when it returns non-null; a null activity skips
        // the animation.
        if (musicFragment.fragment.getActivity() != null) {
            musicFragment.fragment.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
        }
    }

    public oOOOOo0O(Object object, Object object2) {
        this.OooO0o0 = object;
        this.OooO0o = object2;
    }

    @Override
    public final void a(Object object) {
        r0.OooOOOO((s0.a_2) this.OooO0o0, (qd) this.OooO0o,
            (s0) object);
    }

    @Override
    public final Object apply(Object object) {
        // The stored pair is passed as the event store and a TransportContext, and the database
        // given by the caller comes last.
        return SQLiteEventStore.OooOo00((SQLiteEventStore) this.OooO0o0, (TransportContext) this.OooO0o,
            (SQLiteDatabase) object);
    }

    @Override
    public final void invoke(Object object) {
        DefaultAnalyticsCollector.OooOO0o((AnalyticsListener.EventTime) this.OooO0o0, (DecoderCounters) this.OooO0o,
            (AnalyticsListener) object);
    }

    @Override
    public final Object then(Task task) {
        // The Task that just finished is passed on with the stored handler and Date, and whatever
        // OooO0OO returns becomes the continuation's result.
        return ConfigFetchHandler.OooO0OO((ConfigFetchHandler) this.OooO0o0, (Date) this.OooO0o, task);
    }
}
