/*
 * Holds small callbacks for several library interfaces in one class, exposed as five stateless
 * shared instances. Only format has its own logic; call does nothing, and the other three pass
 * their arguments straight to static helpers in the same libraries.
 */
package app.adapter;

import android.os.Bundle;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;

public final class HourCallbacks implements 
    NumberPicker.Formatter,
    Action0,
    Continuation,
    Bundleable.Creator,
    Id3Decoder.FramePredicate {
  public static final HourCallbacks hourFormatter = new HourCallbacks();
  public static final HourCallbacks actionCallback = new HourCallbacks();
  public static final HourCallbacks taskContinuation = new HourCallbacks();
  public static final HourCallbacks bundleCreator = new HourCallbacks();
  public static final HourCallbacks framePredicate = new HourCallbacks();

  /**
   * Maps 24-hour values to a two-digit 12-hour label: 0 gives (0+11)%12+1 = 12, so "12"; 13 gives
   * 24%12+1 = 1, so "01"; 23 gives 34%12+1 = 11. A negative value such as -12 gives "00".
   */
  @Override
  public final String format(int value) {
    // Map 0..23 onto a 12-hour clock (1..12), zero-padded to two digits
    int hour = (value + 11) % 12 + 1;
    return hour >= 10 ? String.valueOf(hour) : "0" + hour;
  }

  /**
   * Does nothing when invoked as an Action0.
   */
  @Override
  public final void call() {
  }

  @Override
  public final boolean evaluate(int versionMajor, int versionRevision, int flags, int encoding,
      int id3Size) {
    return Id3Decoder.OooO00o(versionMajor, versionRevision, flags, encoding, id3Size);
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    return AdPlaybackState.OooO00o(bundle);
  }

  @Override
  public final Object then(Task task) {
    return FcmBroadcastProcessor.OooO0Oo(task);
  }
}
