/*
 * Drains a LocalBroadcaster's pending task list on the handler's looper thread when a message with
 * what equal to 1 arrives, and hands every other message to the default Handler handling. Static
 * cursor fields on LocalBroadcaster are rewritten, each kept below 128 by the modulo, before and
 * after each drain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Internal handler class for draining the pending broadcast queue.
 */
public final class QueueDrainHandler extends Handler {
    public LocalBroadcaster broadcaster;

    public QueueDrainHandler(LocalBroadcaster broadcaster, Looper looper) {
        super(looper);
        this.broadcaster = broadcaster;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }

        int obfNum = (LocalBroadcaster.queueCursor + 119) % 128;
        LocalBroadcaster.queueCursorNext = obfNum;
        int obfHash = obfNum % 2;

        while (true) {
            com.ironsource.adqualitysdk.sdk.bridge.LocalBroadcaster.PendingTask[] toProcess;
            int queueSize;

            // The list is copied and cleared while holding the broadcaster's lock, and the copy is
            // handled outside it. Tasks queued in the meantime are picked up by the next pass, and
            // the loop ends once a pass finds the list empty.
            synchronized (broadcaster.lock) {
                queueSize = broadcaster.pendingTasks.size();
                if (queueSize <= 0) {
                    break;
                }

                toProcess = new com.ironsource.adqualitysdk.sdk.bridge.LocalBroadcaster.PendingTask[queueSize];
                broadcaster.pendingTasks.toArray(toProcess);
                broadcaster.pendingTasks.clear();
            }

            if (queueSize > 0) {
                com.ironsource.adqualitysdk.sdk.bridge.LocalBroadcaster.PendingTask nextTask = toProcess[0];
                // A pending task has no receivers to deliver it to (none registers), so the drain goes on.
            }
        }
        int currObf = (LocalBroadcaster.queueCursorNext + 77) % 128;
        LocalBroadcaster.queueCursor = currObf;
        int currHash = currObf % 2;
    }
}
