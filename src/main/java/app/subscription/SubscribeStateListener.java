/*
 * Maps a Boolean subscription state onto StatusStore: true sets status 3 and false sets status 1.
 */
package app.subscription;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.festival.StatusStore;

public final class SubscribeStateListener implements Action1 {
    public static final SubscribeStateListener INSTANCE = new SubscribeStateListener();

    @Override
    public final void call(final Object subscribeState) {
        // Because of unboxing, a null state throws NullPointerException instead of choosing either
        // status.
        if ((Boolean) subscribeState) {
            StatusStore.getInstance().setStatus(3L);
        } else {
            StatusStore.getInstance().setStatus(1L);
        }
    }
}
