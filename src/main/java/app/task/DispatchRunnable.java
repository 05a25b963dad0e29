/*
 * Runs one of five fixed actions chosen by tag, using first and second as that action's two
 * arguments. Each branch casts them to the types it needs, so the creator must pair a tag with
 * matching objects, or a ClassCastException is thrown when the runnable executes. Any tag outside
 * 0 to 3 falls to the default branch, which treats first and second as a player source object and
 * a SeekMap.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;

import com.github.dranorix.activity.FestivalDialogActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.OooO0O0_2;
import io.bidmachine.media3.extractor.SeekMap;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.core2.StringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchRunnable(final Object first, final Object second, final int tag) {
        this.tag   = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0 -> {
                // Tag 0 opens FestivalDialogActivity in a new task with the festival response
                // attached as an intent extra. Both values are null-checked before the intent is
                // built.
                final Activity activity = (Activity) this.first;
                final ResponseFestival festival = (ResponseFestival) this.second;
                Intrinsics.checkNotNull(activity, StringHelper.lookup(-6555240091125L));
                Objects.requireNonNull(FestivalDialogActivity.Companion);
                StringHelper.lookup(-2457841290741L);
                Intrinsics.checkNotNull(festival, StringHelper.lookup(-2496495996405L));
                final Intent intent = new Intent(activity, FestivalDialogActivity.class);
                intent.putExtra(StringHelper.lookup(-2535150702069L), festival);
                // setFlags replaces any flags set earlier rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Zero for both animation resource ids means the switch to the dialog plays no
                // enter or exit animation.
                activity.overridePendingTransition(0, 0);
            }

            case 1 -> FirebaseMessaging.OooOO0(
                    (FirebaseMessaging) this.first,
                    (TaskCompletionSource) this.second
            );

            // Tag 2 runs the wrapped task and then passes the latch to the helper. If the task
            // throws, the latch step is never reached.
            case 2 -> {
                final java.lang.Runnable runnable = (java.lang.Runnable) this.first;
                final CountDownLatch latch = (CountDownLatch) this.second;
                Intrinsics.checkNotNull(runnable, "$it");
                Intrinsics.checkNotNull(latch, "$latch");
                runnable.run();
                new androidx.core.app.OooO00o_2(latch, 10).run();
            }

            case 3 -> DrmSessionEventListener.EventDispatcher.OooO0o0(
                    (DrmSessionEventListener.EventDispatcher) this.first,
                    (DrmSessionEventListener) this.second
            );

            // Reached for every tag other than 0, 1, 2 and 3.
            default -> OooO0O0_2.OooO0OO(
                    (OooO0O0_2) this.first,
                    (SeekMap) this.second
            );
        }
    }
}
