/*
 * Runs tasks on the main thread or on one shared background worker thread through static Android
 * Handlers. The main handler exists from class load, while the worker handler is created lazily by
 * getWorkerHandler, which every worker-bound method calls first. Each posting method catches only
 * Error and reports it through Logger2, whose message texts come from decrypt. decrypt uses shared
 * state in XorCipherState, guarded by its lock, so concurrent callers cannot mix up each other's
 * key or position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * This class allows us to run stuff on the main thread or a different thread.
 */
public class Scheduler {
    /**
     * Bound to the main looper when the class loads, so anything posted here runs on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until getWorkerHandler starts a worker thread successfully; later reads reuse the
     * same handler.
     */
    public static Handler workerHandler;

    /**
     * Only Error is caught here, so an exception thrown while posting still reaches the caller.
     */
    public static void postDelayedToMainThread(BaseTask baseTask, long delay) {
        try {
            getMainHandler().postDelayed(baseTask, delay);
        } catch (Error e) {
            Logger2.logDebugOptional(
                    decrypt("", 61861 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    decrypt("", 62189 - Color.green(0)).intern(),
                    false);
        }
    }

    /**
     * Already on the main thread, the task runs at once and the caller waits for it; otherwise it
     * is queued and this returns before the task runs.
     */
    public static void runOnMainThread(BaseTask baseTask) {
        if (isMainThread()) {
            baseTask.run();
        } else {
            postToMainThread(baseTask);
        }
    }


    public static boolean isMainThread() {
        // A thread with no looper gets null from myLooper, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    public static Handler getMainHandler() {
        return mainHandler;
    }


    public static void postToMainThread(BaseTask baseTask) {
        try {
            getMainHandler().post(baseTask);
        } catch (Error e) {
            Logger2.logDebugOptional(
                    decrypt("", 61861 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                    decrypt("", 14503 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                    false);
        }
    }

    /**
     * Calling getWorkerHandler first means the first post creates the worker thread.
     */
    public static void postToWorker(BaseTask baseTask) {
        try {
            getWorkerHandler().post(baseTask);
        } catch (Error e) {
            Logger2.logDebugOptional(
                    decrypt("", TextUtils.indexOf("", "", 0) + 61861).intern(),
                    decrypt("", (byte) KeyEvent.getModifierMetaStateMask() + 8762).intern(),
                    false);
        }
    }

    public static void postDelayedToWorker(BaseTask baseTask, long timeInMillis) {
        try {
            getWorkerHandler().postDelayed(baseTask, timeInMillis);
        } catch (Error e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.logDebugOptional(
                    decrypt("", 61860 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    decrypt("", View.getDefaultSize(0, 0) + 8761).intern(),
                    false);
        }
    }

    public static Handler getWorkerHandler() {
        // The class lock makes racing first callers create a single worker thread and see the same
        // handler.
        synchronized (Scheduler.class) {
            if (workerHandler == null) {
                try {
                    HandlerThread handlerThread =
                            new HandlerThread(
                                    decrypt("", TextUtils.indexOf("", '0', 0) + 49524).intern());
                    // Up to three attempts to start the worker thread
                    for (int i = 0; i < 3; i++) {
                        try {
                            handlerThread.start();
                            workerHandler = new Handler(handlerThread.getLooper());

                            break;
                        } catch (Error e) {
                            Logger2.logDebugOptional(
                                    decrypt("", 61860 - TextUtils.lastIndexOf("", '0')).intern(),
                                    decrypt("", Drawable.resolveOpacity(0, 0) + 46957).intern(),
                                    true);
                        }
                    }
                } catch (Error e2) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    String message = decrypt("",
                            61862 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Logger2.logDebugOptional(
                            message,
                            decrypt("",
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27449).intern(),
                            true);
                }
            }
            return workerHandler;
        }
    }

    /**
     * Only a call from the main thread posts to the worker; a call from any other thread, worker
     * or not, runs the task inline on that thread.
     */
    public static void runOnBackgroundThread(BaseTask baseTask) {
        if (isMainThread()) {
            try {
                getWorkerHandler().post(baseTask);
            } catch (Error e) {
                String message = decrypt("", 61861 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Logger2.logDebugOptional(
                        message,
                        decrypt("",
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8760).intern(),
                        false);
            }
        } else {
            baseTask.run();
        }
    }

    /**
     * Decodes an XOR-obfuscated string with the given key.
     */
    public static String decrypt(String data, int key) {
        char[] dataChars = data.toCharArray();
        // key and index are shared static fields, so the whole loop holds the lock to keep another
        // call from overwriting them midway.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] decryptedChars = new char[dataChars.length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= dataChars.length) {
                    return new String(decryptedChars);
                }
                // Multiplication binds tighter than XOR, so each char is XORed with key times its
                // position and with the long constant, and the char cast keeps the low 16 bits; at
                // position 0 the key term is 0, so the char is XORed with 0xc2dc alone.
                decryptedChars[index] = (char) (dataChars[index] ^ XorCipherState.key * index ^ 0x699af9e7fb4bc2dcL);
                XorCipherState.index++;
            }
        }
    }

}
