/*
 * Bundles three unrelated single-method callbacks behind one stored object, whose meaning depends
 * on which interface method is called. As an Action0 it treats value as a Context and opens a
 * page. As a SQLiteEventStore.Function it treats value as a Map and forwards each Cursor. As a
 * ListenerSet.Event it treats value as a SimpleBasePlayer.State and forwards each listener.
 * Callers must pass the type that the chosen method casts to, or that method throws
 * ClassCastException.
 */
package ads.loader;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.uiutils.adad.Base10Activity;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Map;

import app.device.PromoHelper;

import app.ads.crypto.StringDecoder;

public final class BeatLaunchCallback implements Action0, SQLiteEventStore.Function, ListenerSet.Event {
    /**
     * The only state; each interface method casts it to a different type.
     */
    public final Object value;

    public BeatLaunchCallback(final Object value) {
        this.value = value;
    }

    @Override
    public final void call() {
        final Context context = (Context) value;

        // The result of PromoHelper.canTrigger for this decoded key decides which of the two
        // launch paths below runs.
        final boolean enabled = PromoHelper.canTrigger(
                StringDecoder.decode(-39707627239600L));

        if (enabled) {
            final String key = StringDecoder.decode(-39737692010672L);
            Base10Activity.launchPage(context, key, null);
        } else {
            final Intent intent = new Intent(context, BeatActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context, which
            // matters because value may be any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Base10Activity.sendPendingLaunch(context, intent);
        }
    }

    @Override
    public final Object apply(final Object cursor) {
        return SQLiteEventStore.OooOooO((Map) value, (Cursor) cursor);
    }

    @Override
    public final void invoke(final Object listener) {
        SimpleBasePlayer.OoooO0O((SimpleBasePlayer.State) value, (Player.Listener) listener);
    }
}
