/*
 * Builds JSON event payloads on a per-instance background looper and hands each finished payload
 * to a listener on the main thread. Callers post either a named object event or an array event;
 * each post queues a task on the instance handler. The task calls buildPayload, which adds timing,
 * name, type, call-count and optional device fields to the parent's payload, then queues a
 * notifier through Scheduler.runOnMainThread that calls the listener. Instance fields callCount
 * and mode are changed from task code, while the static counters are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends JsonPayloadBuilder and reuses its buildPayload result as the base that buildPayload here
 * adds fields to.
 */
public final class EventDispatcher extends JsonPayloadBuilder {

  // Rolling counters updated along the event flow; their parity gates some paths.
  public static int sPhaseA = 0;
  public static int sPhaseB = 1;

  /**
   * Source table that decodeTransformed copies a slice from.
   */
  public static char[] encodedCharsA = {};
  /**
   * Source table that decodeString XORs, read from offset third for length chars.
   */
  public static char[] encodedCharsB = {};

  /**
   * Written into every payload by buildPayload under a decoded key.
   */
  public int eventType;
  /**
   * Raised by nextCallCount on some paths; buildPayload reports a stored 0 as 1, so the payload
   * never carries 0.
   */
  public int callCount;
  // Sequence number stamped on each object event, starting at 1.
  public int mode;
  /**
   * Copied into each payload as-is, so a null name is passed straight to JSONObject.put.
   */
  public String eventName;
  /**
   * Bound to the looper of the thread started in the constructor, so all posted tasks run one at a
   * time in posting order.
   */
  public Handler handler;

  /**
   * Each instance starts its own HandlerThread before creating the handler, because a Looper
   * exists only after start.
   */
  public EventDispatcher(Context context, AdSessionState adSessionState, int eventType, String extraEventName, long sessionId) {
    super(context, adSessionState, sessionId);
    this.eventType = eventType;
    this.callCount = 0;
    this.mode = 1;
    this.eventName = extraEventName;

    HandlerThread eventThread = new HandlerThread(decodeTransformed("", new int[] { }, true).intern());
    eventThread.start();
    this.handler = new Handler(eventThread.getLooper());
  }

  /**
   * XORs each table char with the key mixed with an index-dependent term; the lock is needed
   * because the loop index is the shared static XorCipherState.index.
   */
  public static String decodeString(char key, int third, int length) {
    char[] decodeArr = new char[length];
    synchronized (XorCipherState.lock) {
      for (XorCipherState.index = 0; XorCipherState.index < length; XorCipherState.index++) {
        char a = (char) ((encodedCharsB[third + XorCipherState.index]) ^ (int) (key ^ (XorCipherState.index * -2315615142398341842L) ^ 0));
        decodeArr[XorCipherState.index] = (a);
      }
    }
    return new String(decodeArr);
  }

  /**
   * decodeVar holds, in order, table offset, length, amount to subtract and rotate count; any
   * exception, checked ones included, leaves through rethrow unchecked.
   */
  public static String decodeTransformed(String name, int[] decodeVar, boolean shift) {
    try {
      byte[] bytes = name.getBytes("");
      synchronized (ShiftCipherState.lock) {
        int arrayPos = decodeVar[0];
        int arrLength = decodeVar[1];
        int value = decodeVar[2];
        int n = decodeVar[3];
        char[] decodedChars = new char[arrLength];
        System.arraycopy(encodedCharsA, arrayPos, decodedChars, 0, arrLength);

        // Each output char is the table char doubled, plus the matching byte when it equals 1,
        // minus the previous output char.
        if (bytes != null) {
          char[] modifyDecodedChars = new char[arrLength];
          char temp = 0;
          for (ShiftCipherState.index = 0; ShiftCipherState.index < arrLength; ShiftCipherState.index++) {
            if (bytes[ShiftCipherState.index] == 1) {
              modifyDecodedChars[ShiftCipherState.index] = (char) ((decodedChars[ShiftCipherState.index] << 1) + 1 - temp);
            } else {
              modifyDecodedChars[ShiftCipherState.index] = (char) ((decodedChars[ShiftCipherState.index] << 1) - temp);
            }
            temp = modifyDecodedChars[ShiftCipherState.index];
          }
          decodedChars = modifyDecodedChars;
        }
        // Rotates left by n: for "abcde" and n 2, remainN is 3, cache[0..1] goes to positions 3..4
        // and cache[2..4] to 0..2, giving "cdeab".
        if (n > 0) {
          char[] cacheArray = new char[arrLength];
          System.arraycopy(decodedChars, 0, cacheArray, 0, arrLength);
          int remainN = arrLength - n;
          System.arraycopy(cacheArray, 0, decodedChars, remainN, n);
          System.arraycopy(cacheArray, n, decodedChars, 0, remainN);
        }

        // Reverses the whole array after the rotation, so the two steps interact: "cdeab" becomes
        // "baedc".
        if (shift) {
          char[] modifyDecodeArr = new char[arrLength];
          for (ShiftCipherState.index = 0; ShiftCipherState.index < arrLength; ShiftCipherState.index++) {
            modifyDecodeArr[ShiftCipherState.index] = decodedChars[arrLength - ShiftCipherState.index - 1];
          }
          decodedChars = modifyDecodeArr;
        }
        // Subtracts decodeVar[2] from every char only when that value is positive.
        if (value > 0) {
          for (ShiftCipherState.index = 0; ShiftCipherState.index < arrLength; ShiftCipherState.index++) {
            decodedChars[ShiftCipherState.index] = (char) (decodedChars[ShiftCipherState.index] - decodeVar[2]);
          }
        }
        return new String(decodedChars);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reads a size and start/end time snapshot from ViewTracker and nests it under one key; on
   * JSONException it logs and returns before the second counter update.
   */
  public final synchronized void addDeviceInfo(JSONObject info) {
    int phase = sPhaseA + 3;
    sPhaseB = phase % 128;
    TimedSize daemonState = ViewTracker.getInstance().getState();
    JSONObject deviceInfo = JsonUtils.buildInfoJson(daemonState.getWidth(), daemonState.getHeight(), daemonState.getStartTime(), daemonState.getEndTime());
    try {
      info.put(decodeString((char)(16561 - TextUtils.lastIndexOf("", '0', 0)),(ViewConfiguration.getScrollBarSize()>> 8) + 37, 9 - TextUtils.indexOf("", "", 0)).intern(), deviceInfo);
    } catch (JSONException e) {
      Logger2.logError(decodeTransformed("", new int[] { }, true).intern(), decodeTransformed("", new int[] { }, true).intern(), e);
      return;
    }
    int nextPhase = sPhaseA + 85;
    sPhaseB = nextPhase % 128;
  }

  /**
   * Returns as soon as the task is queued; the payload reaches the listener later on the main
   * thread.
   */
  public final void postArrayEvent(JSONArray array, boolean includeConfig, EventListener2 eventListener2) {
    handler.post(new ArrayEventTask(this, includeConfig, array, eventListener2));
    int phase = sPhaseB + 55;
    sPhaseA = phase % 128;
    if (phase % 2 != 0) {
      // Throws ArithmeticException in this counter state.
      int trap = 10 / 0;
    }
  }

  @Override
  @AnyThread
  public final JSONObject buildPayload(JSONObject extra, boolean includeConfig, boolean includeInfo, boolean followInfoFormat) throws JSONException {
    long currentTimeBefore;
    long elapsedBefore;
    // Both clock readings are taken under the instance lock, so they pair up and do not overlap
    // addDeviceInfo.
    synchronized (this) {
      currentTimeBefore = DeviceInfo2.getCurrentTimeMillis();
      elapsedBefore = DeviceInfo2.getElapsedRealtime();
    }

    JSONObject payload = super.buildPayload(extra, includeConfig, includeInfo, followInfoFormat);
    try {
      // The session timestamp is removed so it never goes out under its own key; optLong yields 0
      // when it is absent.
      final long sessionTimeStamp = payload.optLong(EventKeys.KEY_SESSION_TIMESTAMP);
      payload.remove(EventKeys.KEY_SESSION_TIMESTAMP);
      long elapsedRealtime;

      // Rebases elapsed time to session start: with now 10,000, session 7,000 and elapsed 50,000,
      // diff is 3,000 and elapsedRealtime is 47,000; the raw pair is kept under two separate keys.
      if (sessionTimeStamp != 0) {
        long diffBetweenTimeAndElapsed = currentTimeBefore - sessionTimeStamp;
        elapsedRealtime = elapsedBefore - diffBetweenTimeAndElapsed;

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        payload.put(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3).intern(), currentTimeBefore);
        payload.put(decodeTransformed("", new int[] { }, false).intern(), elapsedBefore);
        currentTimeBefore = sessionTimeStamp;
      } else {
        // With no session timestamp, both reported times are the raw readings.
        elapsedRealtime = elapsedBefore;
      }

      payload.put(decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10946), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 3).intern(), currentTimeBefore);
      payload.put(decodeTransformed("", new int[] { }, true).intern(), elapsedRealtime);
      payload.put(decodeTransformed("", new int[] { }, false).intern(), eventName);
      float length = PointF.length(0.0F, 0.0F);
      payload.put(decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48812), 6 - Color.alpha(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 3).intern(), eventType);
      String callCountKey = decodeTransformed("", new int[] { }, false).intern();
      // callCount itself is not changed here; a stored 0 is only reported as 1.
      int reportedCallCount = callCount;
      if (reportedCallCount == 0) {
        int phase = sPhaseA + 83;
        sPhaseB = phase % 128;
        reportedCallCount = 1;
      } else {
        int phase = sPhaseB + 47;
        sPhaseA = phase % 128;
      }
      payload.put(callCountKey, reportedCallCount);

      // This flag is added only while AdSessionManager reports an active session; otherwise the
      // key is absent.
      if (AdSessionManager.getInstance().isActive()) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        payload.put(decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 8 - (byte) KeyEvent.getModifierMetaStateMask(), (android.os.Process.myPid() >> 22) + 4).intern(), true);
      }

      // Array events pass false here, so only object events carry device info.
      if (includeInfo) {
        addDeviceInfo(payload);
      }

    } catch (JSONException e) {
      String tag = decodeTransformed("", new int[] { }, true).intern();
      long uptimeMillis = SystemClock.uptimeMillis();
      Logger2.logError(tag, decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 13 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 24).intern(), e);
    }
    return payload;
  }

  /**
   * Returns the value before any change; it adds 1 when sPhaseB + 51 is even (sPhaseB 1 gives 52,
   * so it increments) and leaves the count unchanged when odd.
   */
  public static int nextCallCount(EventDispatcher eventDispatcher) {
    int phase = sPhaseB + 51;
    sPhaseA = phase % 128;
    int current;
    int updated;
    if (phase % 2 == 0) {
      current = eventDispatcher.callCount;
      updated = current + 1;
    } else {
      current = eventDispatcher.callCount;
      updated = current >> 0;
    }
    eventDispatcher.callCount = updated;
    return current;
  }

  /**
   * Synchronized, so concurrent posts also serialize their counter updates.
   */
  public final synchronized void postObjectEvent(String name, JSONObject ids, JSONObject ext, boolean includeConfig, EventListener2 listener) {
    handler.post(new ObjectEventTask(this, name, ids, ext, includeConfig, listener));
    int phase = sPhaseA + 29;
    sPhaseB = phase % 128;
    if (phase % 2 != 0) {
      return;
    }
    throw null;
  }

  /**
   * Called on the main thread with the finished payload.
   */
  public interface EventListener2 {
    void onEventGenerated(JSONObject object);
  }

  /**
   * Holds the arguments of one postObjectEvent call until the handler thread runs it.
   */
  public static final class ObjectEventTask extends BaseTask {

    public String name;
    public JSONObject ids;
    public final EventListener2 listener;
    public EventDispatcher dispatcher;
    public boolean includeConfig;
    public JSONObject ext;

    public ObjectEventTask(EventDispatcher dispatcher, String name, JSONObject ids, JSONObject ext, boolean includeConfig, EventListener2 listener) {
      this.dispatcher = dispatcher;
      this.name = name;
      this.ids = ids;
      this.ext = ext;
      this.includeConfig = includeConfig;
      this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
      long uptimeMillis = SystemClock.uptimeMillis();
      if (name.equals(decodeWithKey("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 384060378, (char) (18650 - Color.alpha(0)), "").intern())) {
        nextCallCount(dispatcher);
      }

      int phase = sPhaseB;
      int next = phase + 39;
      sPhaseA = next % 128;
      // The sequence is read before mode is raised, so this event gets the current number and the
      // next event gets one more.
      int sequence = dispatcher.mode;
      if (next % 2 != 0) {
        // Throws ArithmeticException in this counter state.
        int trap = 29 / 0;
      }
      sPhaseA = (phase + 17) % 128;
      phase += 89;
      int currentPhase = sPhaseA = phase % 128;
      dispatcher.mode = sequence + 1;
      int check = currentPhase + 67;
      sPhaseB = check % 128;

      if (check % 2 != 0) {
        // Starts from ids processed by JsonUtils and stamps the event name and its sequence
        // number.
        JSONObject copy = JsonUtils.copyJsonObjectStripped(ids);
        copy.put(decodeWithKey("",View.resolveSize(0, 0),(char) (63903-(ViewConfiguration.getKeyRepeatTimeout() >> 16)),"").intern(), name);
        copy.put(decodeWithKey("",TextUtils.getOffsetBefore("", 0),(char) (49907-Color.argb(0, 0, 0, 0)),"").intern(), sequence);
        String callTarget = decodeWithKey("",1151810509 - TextUtils.getOffsetBefore("", 0),(char) (View.MeasureSpec.getMode(0)),"").intern();

        // A present ext replaces the default target with its target field; optString gives "" when
        // that field is missing, which the empty check below turns into the fallback.
        if (ext != null) {
          callTarget = ext.optString(EventKeys.KEY_TARGET);
          // Passing a null default to put removes the extra key instead of storing null.
          copy.put(EventKeys.KEY_EXTRA, ext.optString(EventKeys.KEY_EXTRA, null));
        }
        if (TextUtils.isEmpty(callTarget)) {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          callTarget = decodeWithKey("", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,(char) (32161- (TextUtils.indexOf("", '0', 0, 0))),"").intern();
        }

        copy.put(EventKeys.KEY_EVENT_TARGET, callTarget);
        // A default target already carried in ids wins; only a missing one is filled with the
        // event target.
        if (!copy.has(EventKeys.KEY_DEFAULT_TARGET)) {
          copy.put(EventKeys.KEY_DEFAULT_TARGET, callTarget);
        }

        // Device info is always included here; the format flag is true only for one decoded event
        // name.
        JSONObject payload = dispatcher.buildPayload(copy, includeConfig, true, name.equals(decodeWithKey("",-797240316-(ViewConfiguration.getMaximumFlingVelocity()>> 16),(char) (TextUtils.indexOf("", "", 0, 0)),"").intern()));
        Scheduler.runOnMainThread(new ObjectEventNotifier(this, payload));
        return;
      }
      throw null;
    }
  }

  /**
   * Carries the built payload from the handler thread to the main thread.
   */
  public static final class ObjectEventNotifier extends BaseTask {

    public ObjectEventTask outer;
    public JSONObject payload;

    public ObjectEventNotifier(ObjectEventTask outer, JSONObject payload) {
      this.outer = outer;
      this.payload = payload;
    }

    @Override
    public final void execute() {
      // Reaches the listener through the task that built the payload.
      outer.listener.onEventGenerated(payload);
    }
  }

  /**
   * Produces one output char per char of decodeVar, XORing each with a keystream from a four-slot
   * multiply-with-carry generator seeded by name and key.
   */
  public static String decodeWithKey(String name, int firstPos, char key, String decodeVar) {

    char[] data = decodeVar.toCharArray();
    char[] seed = name.toCharArray();
    char[] carry = "".toCharArray();

    synchronized (KeyedCipherState.lock) {

      char[] xs1 = seed.clone();
      char[] ys1 = carry.clone();
      // Only the first seed slot is mixed with key and only the third carry slot is offset by
      // firstPos.
      xs1[0] = (char) (key ^ xs1[0]);
      ys1[2] += (char) firstPos;

      int length = data.length;
      char[] word = new char[length];

      for (KeyedCipherState.index = 0; KeyedCipherState.index < length; ++KeyedCipherState.index) {
        int position = KeyedCipherState.index;
        int i = (position + 2) % 4;
        int j = (position + 3) % 4;

        // Slot update: x 2 and carry 5 give 65,441, below 65,535, so next is 65,441 and carry 0; x
        // 3 and carry 0 give 98,154, so next is 32,619 and carry 1.
        char next = KeyedCipherState.last = (char) ((xs1[position % 4] * 32718 + ys1[i]) % 65535);
        ys1[j] = (char) ((xs1[j] * 32718 + ys1[i]) / 65535);
        xs1[j] = next;

        // The new slot value feeds the XOR, so each output char depends on all earlier steps.
        word[position] = (char) (int) (data[position] ^ xs1[j] ^ 0L ^ -521820102 ^ 0);
      }
      return new String(word);
    }
  }

  /**
   * Turns one JSONArray into a payload on the dispatcher's handler thread.
   */
  public static final class ArrayEventTask extends BaseTask {

    /**
     * Counters kept apart from the dispatcher's, shared by every array task.
     */
    public static int sArrayPhaseA;
    public static int sArrayPhaseB = 1;

    public EventDispatcher dispatcher;
    public boolean includeConfig;
    public JSONArray array;
    public final EventListener2 listener;

    public ArrayEventTask(EventDispatcher dispatcher, boolean includeConfig, JSONArray array, EventListener2 listener) {
      this.dispatcher = dispatcher;
      this.includeConfig = includeConfig;
      this.array = array;
      this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
      int phase = sArrayPhaseA + 91;
      sArrayPhaseB = phase % 128;
      // No extra object and no device info, so the payload is the base fields plus the timing and
      // count fields.
      JSONObject object = dispatcher.buildPayload(null, includeConfig, false, false);
      try {
        object.put(decodeReversed((ViewConfiguration.getTapTimeout() >> 16) + 127,"").intern(), array);
        int nextPhase = sArrayPhaseB + 125;
        sArrayPhaseA = nextPhase % 128;
      } catch (JSONException e) {
        String tag = decodeReversed(126 - MotionEvent.axisFromString(""),"").intern();
        float length = PointF.length(0.0F, 0.0F);
        Logger2.logError(tag, decodeReversed(127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),"").intern(), e);
      }
      Scheduler.runOnMainThread(new ArrayEventNotifier(this, object));
    }
  }

  /**
   * Source table that decodeReversed indexes into.
   */
  public static char[] encodedCharsC = {};

  /**
   * Walks name's bytes from last to first, uses each byte plus num as an index into encodedCharsC
   * and subtracts 218; bytes 2 then 5 with num 127 yield table[132]-218 then table[129]-218.
   */
  public static String decodeReversed(int num, String name) {
    try {
      byte[] nameByte = name.getBytes("");
      // Locked because length and index are shared static fields of ReverseCipherState.
      synchronized (ReverseCipherState.lock) {
        char[] byteEncode = encodedCharsC;
        ReverseCipherState.length = nameByte.length;
        char[] decodedBytes = new char[ReverseCipherState.length];
        for (ReverseCipherState.index = 0; ReverseCipherState.index < ReverseCipherState.length; ReverseCipherState.index++)
          decodedBytes[ReverseCipherState.index] = (char) (byteEncode[num + nameByte[ReverseCipherState.length - 1 - ReverseCipherState.index]] - 218);
        return new String(decodedBytes);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Carries the array payload to the main thread for the task's listener.
   */
  public static final class ArrayEventNotifier extends BaseTask {

    public ArrayEventTask outer;
    public JSONObject payload;

    public ArrayEventNotifier(ArrayEventTask outer, JSONObject payload) {
      this.outer = outer;
      this.payload = payload;
    }

    @Override
    public final void execute() {
      outer.listener.onEventGenerated(payload);
    }
  }

  // Rethrows any throwable unchecked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type parameter lets checked exceptions escape undeclared; the
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
    // path end.
    throw (T) thrown;
  }

}
