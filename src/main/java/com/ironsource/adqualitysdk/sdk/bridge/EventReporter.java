/*
 * Reports key/value events to a tracking URL and keeps each server answer in encrypted storage.
 * trackEvent wraps the pair for processEvent, which returns the stored answer at once and either
 * queues a send until the ad session is ready or calls sendEvent. sendEvent builds the URL and
 * runs a SendTask in the background only when the device is online and a fetch is due. A task
 * posted from the constructor drains that queue. The storage side is an instance made by the
 * second constructor; it reads and writes through SecureStorage either on the caller thread or on
 * one shared worker thread, and posts completion callbacks through Scheduler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewConfiguration;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

public final class EventReporter {

    /**
     * Lookup table for decodeString, read row-major as a 7x7 grid, so it must hold at least 49
     * characters for any pair that reaches the table branches.
     */
    public static char[] pairTable = {};
    /**
     * Decoded once when the class initialises; SendTask.parseResponse uses it as the key for
     * decrypting an encrypted response payload.
     */
    public static String sConfigKey = decodeString(70, "", (byte) 84).intern();

    /**
     * Storage-only instance made by the second constructor; sendEvent and processEvent read cached
     * answers from it, and SendTask writes new ones into it.
     */
    public EventReporter storage;
    public Dispatcher config;
    public String trackingUrl;

    /**
     * Sends requested before the session is ready; guarded by this object's monitor in
     * processEvent and in the constructor's drain task.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Builds the storage instance from two decoded strings, keeps the dispatcher whose request
     * queue SendTask checks for connectivity, and schedules the drain of pendingTasks on the
     * session manager.
     */
    public EventReporter(Context context, Dispatcher config, String trackingUrl) {
        this.storage = new EventReporter(context,
                decodeString(24, "", (byte) 86).intern(), decodeString(17, "", (byte) 39).intern());
        this.config = config;
        this.trackingUrl = trackingUrl;

        AdSessionManager.getInstance().post(new Task() {
            @Override
            public final void run() {
                List<Runnable> tasks;
                synchronized(EventReporter.this) {
                    // Copying and clearing under the lock, then running outside it, keeps the
                    // monitor free while each queued send runs; a send queued during the loop
                    // lands in the emptied list, not in the copy being iterated.
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        }
        );
    }

    /**
     * Reverses a pair substitution over pairTable: codes are handled two at a time, split into row
     * = code / 7 and column = code % 7, and an odd final character is only reduced by shift. It
     * reads the first length characters of encoded, so encoded must be at least that long; a
     * length of 1 yields just the shifted character and 0 yields an empty string.
     */
    public static String decodeString(int length, String encoded, byte shift) {
        char[] source = encoded.toCharArray();
        String result;
        // The loop index and pair values live in static PairState fields, so decodes on different
        // threads are serialised on PairState.lock.
        synchronized (PairState.lock) {
            char[] table = pairTable;
            char[] decoded = new char[length];
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                // the remaining characters are decoded in pairs against a 7x7 table
                for (PairState.index = 0; PairState.index < length; PairState.index += 2) {
                    int position = PairState.index;
                    PairState.first = source[position];
                    PairState.second = source[position + 1];
                    // Two equal codes skip the table and are both reduced by shift.
                    if (PairState.first == PairState.second) {
                        decoded[position] = (char) (PairState.first - shift);
                        decoded[position + 1] = (char) (PairState.second - shift);
                    } else {
                        PairState.firstRow = PairState.first / 7;
                        PairState.firstColumn = PairState.first % 7;
                        PairState.secondRow = PairState.second / 7;
                        PairState.secondColumn = PairState.second % 7;
                        // Same column: each code moves one row up, wrapping row 0 to row 6; codes
                        // 10 (row 1, column 3) and 24 (row 3, column 3) become indices 0*7+3 = 3
                        // and 2*7+3 = 17.
                        if (PairState.firstColumn == PairState.secondColumn) {
                            PairState.firstRow = (PairState.firstRow + 7 - 1) % 7;
                            PairState.secondRow = (PairState.secondRow + 7 - 1) % 7;
                            decoded[position] = table[PairState.firstRow * 7 + PairState.firstColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.secondColumn];
                        } else if (PairState.firstRow == PairState.secondRow) {
                            // Same row: each code moves one column left, wrapping column 0 to
                            // column 6; codes 14 (row 2, column 0) and 16 (row 2, column 2) become
                            // indices 2*7+6 = 20 and 2*7+1 = 15.
                            PairState.firstColumn = (PairState.firstColumn + 7 - 1) % 7;
                            PairState.secondColumn = (PairState.secondColumn + 7 - 1) % 7;
                            decoded[position] = table[PairState.firstRow * 7 + PairState.firstColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.secondColumn];
                        } else {
                            // Different row and column: the columns are swapped, so codes 8 (row
                            // 1, column 1) and 19 (row 2, column 5) become indices 1*7+5 = 12 and
                            // 2*7+1 = 15.
                            decoded[position] = table[PairState.firstRow * 7 + PairState.secondColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.firstColumn];
                        }
                    }
                }
            }
            result = new String(decoded);
        }
        return result;
    }


    /**
     * The fetch is skipped entirely, with no callback and nothing queued, when the session manager
     * reports offline. It is also skipped when the manager is not pending and storage already
     * holds a value for the event's tag. Otherwise a SendTask for trackingUrl, a one-character
     * decoded string and the event query runs through DeviceInfo2.runInBackground.
     */
    public final void sendEvent(KeyTypes event, StringCallback callback) {
        String query = event.getQuery();
        String baseUrl;
        synchronized (this) {
            baseUrl = trackingUrl;
        }
        String url = baseUrl + decodeString(1, "", (byte) 19).intern() + query;
        String eventID = event.getTag();
        // For example, online and not pending with a stored value gives true && (false || false) =
        // false, so a cached event is not refetched until the manager reports pending.
        boolean shouldContactServer = AdSessionManager.getInstance().isOnline() &&
                (AdSessionManager.getInstance().isPending() ||
                storage.getValue(eventID) == null);
        if (shouldContactServer) {
            DeviceInfo2.runInBackground(new SendTask(this, url, event, eventID, callback));
        }
    }

    /**
     * Returns null without sending or reading storage when the key or value is null or empty.
     * Otherwise it sends now or queues the send, then returns whatever storage holds for the
     * event's tag, which is null until a first answer is stored; the fresh answer arrives later
     * through the callback.
     */
    public final String processEvent(final KeyTypes event, final StringCallback callback) {
        if (TextUtils.isEmpty(event.getKey())) {
            return null;
        }
        if (TextUtils.isEmpty(event.getValue())) {
            return null;
        }
        String eventID = event.getTag();
        boolean sessionReady;
        // Checking readiness and queueing under the same monitor as the drain's copy-and-clear
        // keeps this check-and-queue step from interleaving with the drain.
        synchronized (this) {
            sessionReady = AdSessionManager.getInstance().isReady();
            if (!sessionReady) {
                pendingTasks.add(new BaseTask() {
                    @Override
                    public final void execute() {
                        sendEvent(event, callback);
                    }
                }
                );
            }
        }
        // sendEvent runs outside the monitor, so scheduling the background send and reading
        // storage do not hold it.
        if (sessionReady) {
            sendEvent(event, callback);
        }
        return storage.getValue(eventID);
    }

    public final String trackEvent(String key, String value, final StringCallback callback) {
        return processEvent(new KeyTypes.Pair(key, value), callback);
    }

    
    // 解码字符串：每个字符与 (密钥 * 下标) 及固定常量异或
    public static String xorDecode(String encoded, int maskKey) {
        char[] eChars = encoded.toCharArray();
        // The key and loop index are static XorKeyState fields, so concurrent decodes are
        // serialised on XorKeyState.lock.
        synchronized (XorKeyState.lock) {
            XorKeyState.key = maskKey;
            char[] chars = new char[eChars.length];
            XorKeyState.index = 0;
            while (XorKeyState.index < eChars.length) {
                // The XOR is computed as a long, and the cast keeps only its low 16 bits; an empty
                // input returns an empty string.
                chars[XorKeyState.index] = (char) (eChars[XorKeyState.index]
                        ^ XorKeyState.key * XorKeyState.index
                        ^ 0x9e66953c65cc6c42L);
                XorKeyState.index++;
            }
            return new String(chars);
        }
    }

    // 各方法中更新的计数器，依其奇偶性某些方法会抛出异常
    public static int sequence;
    public static int sequenceIndex = 1;

    public interface Callback {
        void onComplete();
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public SecureStorage secureStorage;
    public static Handler workerHandler;

    /**
     * Only secureStorage is set here, so an instance built this way serves the storage methods
     * while its storage, config and trackingUrl stay null and its pending list stays empty.
     */
    public EventReporter(Context ctx, String masterKey, String appName) {
        secureStorage = new SecureStorage(ctx, masterKey, appName);
    }

    /**
     * Lazily starts one HandlerThread on first use. Because the method is static synchronized,
     * concurrent first calls still create a single thread. Async storage calls from every instance
     * post to its looper, so tasks posted one after another run in that order.
     */
    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            // View.resolveSizeAndState(0, 0, 0) returns 0, so the thread-name key is always 38231.
            HandlerThread ht = new HandlerThread(xorDecode("",
                    38231 - View.resolveSizeAndState(0, 0, 0)).intern());
            ht.start();

            workerHandler = new Handler(ht.getLooper());
        }
        return workerHandler;
    }

    /**
     * Writes synchronously on the calling thread; putAsync runs it on the worker thread instead.
     */
    public final void putValue(String key, String value) {
        int next = sequenceIndex + 55;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        secureStorage.putString(key, value);
        if (even) {
            next = sequence + 81;
            sequenceIndex = next % 128;
            return;
        }
        throw null;
    }

    /**
     * Stores the value, then a second entry under the key plus a decoded suffix holding the
     * current time in milliseconds as a decimal string; SendTask calls this for each accepted
     * answer.
     */
    public final void putWithTimestamp(String key, String value) {
        int next = sequenceIndex + 43;
        sequence = next % 128;
        putValue(key, value);
        // getWindowTouchSlop() >> 8 is 0 for any slop below 256, which gives key 39607.
        String timestampKey = key + xorDecode("",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 39607).intern();
        next = sequence + 31;
        sequenceIndex = next % 128;
        putValue(timestampKey,
                Long.toString(DeviceInfo2.getCurrentTimeMillis()));
        next = sequence + 59;
        sequenceIndex = next % 128;
    }

    /**
     * Synchronous read; sendEvent treats a null result as nothing cached and lets a fetch go
     * ahead.
     */
    public final String getValue(String key) {
        int next = sequence + 33;
        sequenceIndex = next % 128;
        String value = secureStorage.getString(key);
        next = sequence + 109;
        sequenceIndex = next % 128;
        return value;
    }

    public final int getInt(String key) {
        int next = sequenceIndex + 37;
        sequence = next % 128;
        int value = secureStorage.getInt(key);
        next = sequenceIndex + 61;
        sequence = next % 128;
        return value;
    }

    public final HashMap<String, String> getMap(String key, int maxLookupRetries) {
        int next = sequenceIndex + 87;
        sequence = next % 128;
        boolean z = next % 2 != 0;
        HashMap<String, String> map = secureStorage.getEntries(key, maxLookupRetries);
        if (z) {
            int trap = 19 / 0;
        }
        next = sequence + 77;
        sequenceIndex = next % 128;
        return map;
    }

    /**
     * The read and the callback delivery happen inside AsyncGetTask on the worker thread, so this
     * returns before the value is known.
     */
    public final void getAsync(final String key, final StringCallback callback) {
        getWorkerHandler().post(new AsyncGetTask(this, key, callback));
        int next = sequenceIndex + 53;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Posts the write and then the callback as one worker task; a getAsync posted afterwards from
     * the same thread runs after this write.
     */
    public final void putAsync(final String key, final String value, final Callback callback) {
        final EventReporter reporter = this;
        getWorkerHandler().post(new BaseTask() {
            @Override
            public final void execute() {
                reporter.putValue(key, value);
                EventReporter.callback(reporter, callback);
            }
        });
        int next = sequenceIndex + 89;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 6 / 0;
    }

    /**
     * Same as putAsync but uses putWithTimestamp, so the value and its timestamp entry are both
     * written before the callback is posted.
     */
    public final void putWithTimestampAsync(final String key, final String value, final Callback callback) {
        final EventReporter reporter = this;
        getWorkerHandler().post(new BaseTask() {
            @Override
            public final void execute() {
                reporter.putWithTimestamp(key, value);
                EventReporter.callback(reporter, callback);
            }
        });
        int next = sequenceIndex + 55;
        sequence = next % 128;
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    public static void callback(EventReporter reporter, Callback callback) {
        int next = sequence + 123;
        sequenceIndex = next % 128;
        boolean z = next % 2 == 0;
        reporter.postCallback(callback);
        if (z) {
            int trap = 19 / 0;
        }
    }

    /**
     * A null callback is skipped; otherwise it is wrapped in a CallbackTask and handed to
     * Scheduler.runOnMainThread.
     */
    public final void postCallback(final Callback callback) {
        int next = sequence + 17;
        sequenceIndex = next % 128;
        if (callback != null) {
            Scheduler.runOnMainThread(new CallbackTask(callback));
            next = sequence + 119;
            sequenceIndex = next % 128;
        }
        next = sequenceIndex + 33;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Deletes on the calling thread; a timestamp entry written by putWithTimestamp sits under a
     * different key and is left in place.
     */
    public final void removeValue(String key) {
        int next = sequence + 85;
        sequenceIndex = next % 128;
        boolean z = next % 2 == 0;
        secureStorage.remove(key);
        if (z) {
            throw null;
        }
        next = sequenceIndex + 123;
        sequence = next % 128;
    }
}
