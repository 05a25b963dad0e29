package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import app.ads.crypto.NumberCodec;
import listener.ItemBindListener;

/**
 * One wrapper for several single-method interfaces; each method casts target to the type its
 * interface needs, so only the matching method may be called.
 */
public final class ActionDispatcher implements Callback, ItemBindListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final Object target;

    public ActionDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public final void call() {
        ((Context) this.target).sendBroadcast(new Intent(NumberCodec.encode(-277595434108L)));
    }

    @Override
    public final void onItemBound(int tabNumber, View view, Drawable drawable) {
        PadActivity padActivity = (PadActivity) this.target;
        // Tabs arrive numbered from 1 while lightEffectUtils indexes from 0, so tab 1 maps to
        // index 0.
        padActivity.lightEffectUtils.setView(tabNumber - 1, view);
        padActivity.lightEffectUtils.setDrawable(tabNumber - 1, drawable);
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.OooO0oo((SimpleBasePlayer.State) this.target, (Player.Listener) listener);
    }
}
