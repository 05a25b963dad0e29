/*
 * Stores, reads and removes ResultItem records in an EventReporter, under keys made by appending a
 * name to the loader's path. sendEvent, sendEventWithCallback, postCodeCallback and
 * postListCallback each post a BaseTask to EventReporter.getWorkerHandler() and return at once, so
 * the storage work runs later on that handler. Results come back on the main thread through
 * Scheduler.runOnMainThread. Before storing, sendEventWithCallback reads an integer from the same
 * store and writes the item's JSON only when that value is at most 10000.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultLoader {

    /****************************************************************
     * INNER TYPES
     ****************************************************************/
    public interface CodeCallback {

        /**
         * Called on the main thread by CodeDelivery with the integer that CodeNotifier read from
         * the dispatcher.
         */
        void onCode(int code);
    }

    public interface ListCallback {

        /**
         * Called by ListDelivery with a prepared list, or by EmptyListDelivery with a new empty
         * ArrayList.
         */
        void onList(List<ResultItem> items);
    }

    public static int sSlot = 0;
    public static int sCursor = 1;

    /****************************************************************
     * INSTANCE FIELDS
     ****************************************************************/

    public final String endpoint;
    /**
     * Key prefix; prefixPath appends names to it with no separator, so every record this loader
     * writes or reads lives under it.
     */
    public final String path;
    /**
     * Store that every posted task reads, writes or clears; tasks reach it through the static
     * getDispatcher.
     */
    public final EventReporter dispatcher;

    /****************************************************************
     * METHODS
     ****************************************************************/

    public ResultLoader(String endpoint, String path, EventReporter dispatcher) {
        this.path = path;
        this.endpoint = endpoint;
        this.dispatcher = dispatcher;
    }

    /**
     * Deletes the record keyed by path plus the item's uuid; the delete happens when the worker
     * task runs, not before this method returns.
     */
    public final void sendEvent(ResultItem event) {
        final ResultLoader loader = this;
        EventReporter.getWorkerHandler().post(new BaseTask() {

            @Override
            public final void execute() {
                // The key is recomputed inside the task from the same item, so it matches the key
                // that sendEventWithCallback wrote.
                ResultLoader.getDispatcher(loader).removeValue(ResultLoader.buildPathFor(loader, event));
            }
        });
        int i = sSlot + 19;
        sCursor = i % 128;
        if (i % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Stores the item's JSON under path plus uuid on the worker handler, then schedules callback
     * on the main thread if it is non-null. The callback still runs when the stored limit exceeds
     * 10000 and nothing is written. It does not run when the key is empty or serialization fails,
     * because those branches return first.
     */
    public final void sendEventWithCallback(ResultItem event, final BaseTask callback) {
        final ResultLoader loader = this;
        EventReporter.getWorkerHandler().post(new BaseTask() {

            // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
            public static String decodeShifted(boolean reverse, int offset, int rotation, int length, String obfuscated) {
                char[] charAry = obfuscated.toCharArray();
                // The lock serializes use of the static DecodeKeysC cursor, currentChar and shift,
                // which ResultItem.decodeString also uses.
                synchronized (DecodeKeysC.keyLock) {
                    char[] result = new char[length];
                    DecodeKeysC.cursor = 0;
                    while (DecodeKeysC.cursor < length) {
                        DecodeKeysC.currentChar = charAry[DecodeKeysC.cursor];
                        // Each char becomes source plus offset minus 101 in 16-bit char
                        // arithmetic; a source value of 100 with offset 201 gives 200.
                        result[DecodeKeysC.cursor] = (char) (DecodeKeysC.currentChar + offset);
                        result[DecodeKeysC.cursor] -= 101;
                        DecodeKeysC.cursor++;
                    }
                    // Rotates left: for length 5 and rotation 2, [a,b,c,d,e] becomes [c,d,e,a,b].
                    // A rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        DecodeKeysC.shift = rotation;
                        char[] tmp = new char[length];
                        System.arraycopy(result, 0, tmp, 0, length);
                        System.arraycopy(tmp, 0, result, length - DecodeKeysC.shift, DecodeKeysC.shift);
                        System.arraycopy(tmp, DecodeKeysC.shift, result, 0, length - DecodeKeysC.shift);
                    }
                    if (reverse) {
                        char[] revchars = new char[length];
                        DecodeKeysC.cursor = 0;
                        while (DecodeKeysC.cursor < length) {
                            revchars[DecodeKeysC.cursor] = result[length - DecodeKeysC.cursor - 1];
                            DecodeKeysC.cursor++;
                        }
                        result = revchars;
                    }
                    return new String(result);
                }
            }

            @Override
            public final void execute() {
                EventReporter dispatcher = ResultLoader.getDispatcher(loader);
                ResultLoader current = loader;
                int offset = 143 - KeyEvent.keyCodeFromString("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // rotation is the sign of elapsedRealtime(), so it is -1, 0 or 1, and only 1
                // enables the rotation step.
                int rotation = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                int length = 49 - AndroidCharacter.getMirror('0');
                // Reads the integer stored under path plus the decoded name; it decides below
                // whether the item is written.
                int code = dispatcher.getInt(ResultLoader.prefixPathFor(current,
                        decodeShifted(true, offset, rotation, length, "").intern()));
                int cursor = ResultLoader.sCursor;
                int i = cursor + 85;
                ResultLoader.sSlot = i % 128;
                if (i % 2 == 0) {
                }
                int i2 = cursor + 7;
                ResultLoader.sSlot = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        int trap = 12 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }

                // Only values up to and including 10000 let the write proceed; larger values skip
                // straight to the callback.
                if (code <= 10000) {
                    String eventPath = ResultLoader.buildPathFor(loader, event);

                    // buildPath returns path plus uuid, so the key is empty only when both are
                    // empty. In that case the task logs an error with the loader's URL and returns
                    // without writing or running callback.
                    if (TextUtils.isEmpty(eventPath)) {
                        String url = ResultLoader.buildUrl(loader);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        String tag = decodeShifted(true, 200 - TextUtils.indexOf("", ""),
                                4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                "").intern();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Logger2.logErrorWithTag(url, tag,
                                decodeShifted(false, 189 - ImageFormat.getBitsPerPixel(0),
                                        15 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), "")
                                        .intern(), true);
                        return;
                    }

                    String payload;
                    // A JSONException drops the item and also skips callback.
                    try {
                        payload = event.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    // The serialized payload is logged before it is written, with the loader's URL
                    // as the first argument.
                    Logger2
                            .logDebugWithObject(ResultLoader.buildUrl(loader), decodeShifted(
                                    true, MotionEvent.axisFromString("") + 201, ImageFormat.getBitsPerPixel(0) + 4,
                                    View.MeasureSpec.getSize(0) + 12, "")
                                    .intern(), decodeShifted(true, (ViewConfiguration.getEdgeSlop() >> 16) + 194,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10, 15 - TextUtils.indexOf("", "", 0),
                                    "")
                                    .intern(), payload, true);

                    // The value is the JSON text holding the payload and uuid, keyed by path plus
                    // uuid; sendEvent deletes it with the same key.
                    ResultLoader.getDispatcher(loader).putValue(eventPath, payload);
                }

                // Reached after a write, or after a write skipped for a limit above 10000; a null
                // callback means no notification.
                if (callback != null) {
                    Scheduler.runOnMainThread(callback);
                }

            }
        });
        int i = sCursor + 111;
        sSlot = i % 128;
        if (i % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Posts a CodeNotifier and returns at once; callback receives the value later on the main
     * thread through CodeDelivery.
     */
    public final void postCodeCallback(CodeCallback callback) {
        EventReporter.getWorkerHandler().post(new CodeNotifier(this, callback));

        int i = sSlot + 123;
        sCursor = i % 128;
        if (i % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Posts a ListNotifier holding code and callback; nothing is delivered from this method
     * itself.
     */
    public final void postListCallback(int code, ListCallback callback) {
        EventReporter.getWorkerHandler().post(new ListNotifier(this, code, callback));

        int cursor = sCursor + 47;
        sSlot = cursor % 128;
        if (cursor % 2 != 0) {
        }
    }

    /**
     * Static route to buildPath for posted tasks; its result is path plus the item's uuid.
     */
    public static String buildPathFor(ResultLoader loader, ResultItem event) {
        int i = sCursor + 7;
        sSlot = i % 128;
        if (i % 2 == 0) {
            String eventPath = loader.buildPath(event);
            int i2 = sCursor + 65;
            sSlot = i2 % 128;
            if (i2 % 2 == 0) {
                return eventPath;
            }
            try {
                int trap = 10 / 0;
                return eventPath;
            } catch (Throwable th) {
                throw th;
            }
        }
        loader.buildPath(event);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static route to prefixPath: returns loader.path followed directly by directory.
     */
    public static String prefixPathFor(ResultLoader loader, String directory) {
        int i = sSlot + 59;
        sCursor = i % 128;
        if (i % 2 != 0) {
        }
        String prefixed = loader.prefixPath(directory);
        int i2 = sSlot + 17;
        sCursor = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return prefixed;
    }

    /**
     * Places the loader's endpoint between two decoded pieces; sendEventWithCallback passes the
     * result as the first argument of its log calls.
     */
    public static String buildUrl(ResultLoader loader) {
        int i = sSlot + 103;
        sCursor = i % 128;
        if (i % 2 == 0) {
        }
        String url = decodeString("",
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14).intern() + loader.endpoint +
                decodeString("", ExpandableListView.getPackedPositionType(0L) + 1).intern();
        int i2 = sSlot + 97;
        int i3 = sCursor = i2 % 128;
        if (i2 % 2 == 0) {
        }
        int i4 = i3 + 115;
        sSlot = i4 % 128;
        if (i4 % 2 == 0) {
            return url;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string by deciphering it in blocks of two chars.
    public static String decodeString(String obfuscated, int length) {
        char[] charAry = obfuscated.toCharArray();
        // Shares BlockDecodeKeys.keyLock with CodeNotifier, because both reset and advance the
        // static BlockDecodeKeys.cursor.
        synchronized (BlockDecodeKeys.keyLock) {
            char[] result = new char[charAry.length];
            BlockDecodeKeys.cursor = 0;
            char[] block = new char[2];
            // Two chars per pass, so the input length must be even, or charAry[index + 1] runs off
            // the end.
            while (BlockDecodeKeys.cursor < charAry.length) {
                int index = BlockDecodeKeys.cursor;
                block[0] = charAry[index];
                block[1] = charAry[index + 1];
                // Sixteen rounds per pair; sum starts at 58224 and falls by 40503 each round, so
                // it is 17721 in the second round, and the char updates wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 62362 ^ (block[0] >>> 5) + 6678;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 35659 ^ (block[1] >>> 5) + 63628;
                    sum -= 40503;
                }
                result[index] = block[0];
                result[index + 1] = block[1];
                BlockDecodeKeys.cursor = index + 2;
            }
            // length may be shorter than the deciphered array to drop trailing chars; a larger
            // value makes the String constructor throw.
            return new String(result, 0, length);
        }
    }

    /**
     * Plain accessor for the dispatcher field, used by the posted tasks and notifiers.
     */
    public static EventReporter getDispatcher(ResultLoader loader) {
        int slot = sSlot;
        int i = slot + 125;
        sCursor = i % 128;
        if (i % 2 == 0) {
        }
        EventReporter dispatcher = loader.dispatcher;
        int i2 = slot + 57;
        sCursor = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return dispatcher;
    }

    /**
     * No separator is inserted: path "a/" and name "b" give "a/b", while path "a" gives "ab".
     */
    public final String prefixPath(String resourceName) {
        String str = path + resourceName;
        int i2 = sSlot + 29;
        sCursor = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The key for an item is prefixPath of its uuid, so items with equal uuids share one key.
     */
    public final String buildPath(ResultItem event) {
        int i = sCursor + 43;
        sSlot = i % 128;
        String uuid = event.getUuid();
        if (i % 2 == 0) {
            String str = prefixPath(uuid);
            int i2 = sSlot + 5;
            sCursor = i2 % 128;
            if (i2 % 2 == 0) {
            }
            return str;
        }
        prefixPath(uuid);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The new item gets a random UUID, so wrapping the same payload twice yields two different
     * keys.
     */
    public static ResultItem wrapPayload(JSONObject payload) {
        ResultItem wrapped = new ResultItem(payload);
        int i = sCursor + 89;
        sSlot = i % 128;
        if (i % 2 != 0) {
        }
        return wrapped;
    }
}
