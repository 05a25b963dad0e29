/*
 * Turns a bridge call into a BaseTask through createTask and hands it to a Scheduler method. Each
 * invoke method picks a different one: worker, delayed worker, main-thread run, background thread,
 * delayed main-thread post or main-thread post. The delayed variants read their delay with
 * getLongArg. createTask either passes through a BaseTask given at entry 0 or wraps a
 * BridgeHandler and its argument list in a ListTask; on an exception it logs and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class ExpandableListBridge extends ArgsBase {

    // Rolling counters that select between equivalent code paths.
    public static int stateNext;
    public static int stateSeed2 = 1;
    public static char[] keyChars2 = {};

    /**
     * Reads the delay from entry 1 when it is an Integer, or else from entry 2 when present, or
     * else uses 0. For example, [handler, 500] gives 500, [handler, argsList, 250] gives 250 and
     * [handler, argsList] gives 0. A null at the chosen entry throws NullPointerException on
     * unboxing.
     */
    public static long getLongArg(List<Object> items) {
        int counter = stateSeed2 + 67;
        stateNext = counter % 128;
        long value;
        boolean missing = counter % 2 != 0 ? items.size() <= 0 : items.size() <= 1;
        // A non-Integer entry 1, such as the argument list, sends the lookup to entry 2.
        if (missing || !hasArgOfType(items, 1, Integer.class)) {
            value = items.size() > 2 ? getArg(items, 2, Integer.class).intValue() : 0L;
        } else {
            int next = stateNext + 5;
            stateSeed2 = next % 128;
            int parity = next % 2;
            value = getArg(items, 1, Integer.class).intValue();
            int after = stateNext + 71;
            stateSeed2 = after % 128;
            int afterParity = after % 2;
        }
        return value;
    }

    /**
     * Posts the task to the worker through Scheduler.postToWorker and returns null.
     */
    public final Object invokeVoid(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateSeed2 + 3;
        stateNext = counter % 128;
        int parity = counter % 2;
        Scheduler.postToWorker(createTask(extras, items, bridgeFrame));
        int next = stateSeed2 + 61;
        stateNext = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Posts the task to the worker after the delay from getLongArg.
     */
    public final Object invokeVoidWithTimeout(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateNext + 83;
        stateSeed2 = counter % 128;
        int parity = counter % 2;
        Scheduler.postDelayedToWorker(createTask(extras, items, bridgeFrame), getLongArg(items));
        int next = stateNext + 61;
        stateSeed2 = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the task through Scheduler.runOnMainThread.
     */
    public final Object invokeVoidPlain(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateNext + 97;
        stateSeed2 = counter % 128;
        if (counter % 2 != 0) {
            Scheduler.runOnMainThread(createTask(extras, items, bridgeFrame));
        } else {
            Scheduler.runOnMainThread(createTask(extras, items, bridgeFrame));
            try {
                int ignored = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Hands the task to Scheduler.runOnBackgroundThread and returns null.
     */
    public final Object invokeVoidSimple(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateNext + 33;
        stateSeed2 = counter % 128;
        int parity = counter % 2;
        Scheduler.runOnBackgroundThread(createTask(extras, items, bridgeFrame));
        int next = stateNext + 59;
        stateSeed2 = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Entry 0 is either a ready BaseTask or a BridgeHandler. For a handler, the task arguments are
     * the List found after it: at entry 1 for two-entry input, or later when a delay entry sits at
     * 1. Any exception is logged under extras' name and yields null.
     */
    public final BaseTask createTask(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateSeed2 + 51;
        stateNext = counter % 128;
        boolean alt = counter % 2 != 0;
        try {
            if (alt ? hasArgOfType(items, 1, BaseTask.class) : hasArgOfType(items, 0, BaseTask.class)) {
                return getArg(items, 0, BaseTask.class);
            }
            // This fails with ClassCastException, caught below, when entry 0 is neither a BaseTask
            // nor a BridgeHandler.
            BridgeHandler handler = getArg(items, 0, BridgeHandler.class);
            List<Object> args;
            // With at most two entries there is no delay entry, so the argument list sits directly
            // after the handler.
            if (items.size() <= 2) {
                args = argsFrom(items, 1);
            } else {
                int next = stateSeed2 + 45;
                stateNext = next % 128;
                args = next % 2 != 0 ? argsFrom(items, 3) : argsFrom(items, 2);
            }
            // argsFrom returns the list object stored in items, so ListTask adds to and removes
            // from that same list when it runs.
            ListTask listTask = new ListTask(args, handler, bridgeFrame, extras);
            int after = stateSeed2 + 15;
            stateNext = after % 128;
            int afterParity = after % 2;
            return listTask;
        } catch (Exception exc) {
            String tag = extras.getName();
            char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float complexToFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30;
            String string;
            // Decodes the message from keyChars2.
            synchronized (DecodeState2.lock) {
                char[] charBuffer = new char[length];
                DecodeState2.position = 0;
                while (DecodeState2.position < length) {
                    int position = DecodeState2.position;
                    // Each char is a keyChars2 entry XORed with its position times a constant and
                    // with mask. DecodeState2.lock guards the shared position index during this
                    // loop.
                    charBuffer[position] = (char) (int) (keyChars2[offset + position] ^ position * 5015477906142658848L ^ mask);
                    DecodeState2.position = position + 1;
                }
                string = new String(charBuffer);
            }
            StringDecoder.logError(tag, string.intern(), exc);
            return null;
        }
    }

    /**
     * Posts the task to the main thread after the delay from getLongArg.
     */
    public final Object invokeVoidAlt(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateNext + 43;
        stateSeed2 = counter % 128;
        if (counter % 2 != 0) {
            Scheduler.postDelayedToMainThread(createTask(extras, items, bridgeFrame), getLongArg(items));
            int next = stateSeed2 + 25;
            stateNext = next % 128;
            int nextParity = next % 2;
            return null;
        }
        Scheduler.postDelayedToMainThread(createTask(extras, items, bridgeFrame), getLongArg(items));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Posts the task to the main thread through Scheduler.postToMainThread; no delay entry is
     * read.
     */
    public final Object invokeVoidDelayed(Arguments extras, List<Object> items, BridgeFrame bridgeFrame) {
        int counter = stateSeed2 + 77;
        stateNext = counter % 128;
        if (counter % 2 != 0) {
            Scheduler.postToMainThread(createTask(extras, items, bridgeFrame));
            try {
                int ignored = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Scheduler.postToMainThread(createTask(extras, items, bridgeFrame));
        }
        int next = stateSeed2 + 19;
        stateNext = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
