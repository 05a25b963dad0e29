/*
 * Holds one-line callbacks for several library interfaces in a single class, exposed as seven
 * stateless shared instances, each standing for one interface. format and call work alone; the
 * others cast their argument where needed and delegate to static helpers or methods in the same
 * libraries.
 */
package app.adapter;

import android.os.Bundle;

import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;

public final class SharedCallbacks implements 
    NumberPicker.Formatter,
    MiddleAction0,
    SQLiteEventStore.Function,
    Continuation,
    Bundleable.Creator,
    Consumer,
    ExtractorsFactory {
  public static final SharedCallbacks amPmFormatter = new SharedCallbacks();
  public static final SharedCallbacks throwableMapper = new SharedCallbacks();
  public static final SharedCallbacks callAction = new SharedCallbacks();
  public static final SharedCallbacks taskContinuation = new SharedCallbacks();
  public static final SharedCallbacks matroskaFactory = new SharedCallbacks();
  public static final SharedCallbacks audioBundleCreator = new SharedCallbacks();
  public static final SharedCallbacks drmConsumer = new SharedCallbacks();

  /**
   * Labels an AM/PM picker: 0 gives "AM", and every other value, including 1 or a negative number,
   * gives "PM".
   */
  @Override
  public final String format(int value) {
    return value == 0 ? "AM" : "PM";
  }

  /**
   * The argument must be a DrmSessionEventListener.EventDispatcher; anything else throws
   * ClassCastException, and null throws NullPointerException.
   */
  @Override
  public final void accept(Object eventDispatcher) {
    ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRemoved();
  }

  /**
   * Casts to Throwable before delegating, so a non-Throwable argument fails with
   * ClassCastException.
   */
  @Override
  public final Object apply(Object exception) {
    return SQLiteEventStore.OooO0Oo((Throwable) exception);
  }

  /**
   * Does nothing when run as a MiddleAction0.
   */
  @Override
  public final void call() {
  }

  @Override
  public final Extractor[] createExtractors() {
    return MatroskaExtractor.OooO00o();
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    return AudioAttributes.OooO00o(bundle);
  }

  @Override
  public final Object then(Task task) {
    return FcmBroadcastProcessor.OooO0OO(task);
  }
}
