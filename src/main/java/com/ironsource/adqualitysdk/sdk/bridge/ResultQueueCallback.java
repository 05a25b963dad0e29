/*
 * Drains a list of result items in priority order and forwards the accepted ones as one batch to
 * the controller. Rejected items instead have their source marked skipped in the controller's
 * tracker. A null or empty list, an exception, a completed send and a failed send each call
 * finishLoading on the controller. Only a completed send also notifies load complete. The class
 * serves as both the list callback and the request callback for its own sendResults call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class ResultQueueCallback implements Request, ResultLoader.ListCallback {
    public ResultController controller;

    public ResultQueueCallback(ResultController controller) {
        this.controller = controller;
    }

    @Override
    public final void onList(List<ResultItem> items) {
        try {
            if (items != null && !items.isEmpty()) {
                // The PriorityQueue uses PrioritizedResult's natural ordering, so the batch
                // follows that ordering rather than the input list order.
                PriorityQueue<PrioritizedResult> queue = new PriorityQueue<>();
                for (ResultItem item : items) {
                    queue.add(new PrioritizedResult(item));
                }

                ArrayList<PrioritizedResult> batch = new ArrayList<>();

                // Each poll removes the head until the queue is empty, so each item is examined
                // once.
                for (PrioritizedResult singleResult = queue.poll(); singleResult != null; singleResult = queue.poll()) {
                    if (ResultController.isAccepted(controller, singleResult)) {
                        // A null or empty opt string is replaced with the settings data provider's
                        // default before the item joins the batch.
                        if (TextUtils.isEmpty(singleResult.getOptString())) {
                            ResultController owner = controller;
                            int counter = ResultController.stateCounter + 13;
                            int updated = ResultController.iterationCounter = counter % 128;
                            int parity = counter % 2;
                            SettingsStore settings = owner.settings;
                            int nextCounter = updated + 15;
                            ResultController.stateCounter = nextCounter % 128;
                            // Obfuscation trap: fails on an even counter state
                            if (nextCounter % 2 == 0) {
                                int crash = 87 / 0;
                            }
                            singleResult.setOptString(settings.getDataProvider().getDefaultOptString());
                        }
                        batch.add(singleResult);
                    } else {
                        // Rejected items never reach the batch.
                        ResultController.getSourceTracker(controller).markSkipped(singleResult.getSource());
                    }
                }
                // When every item is rejected, the batch is empty and nothing is sent.
                if (!batch.isEmpty()) {
                    ResultController owner = controller;
                    int counter = ResultController.iterationCounter + 9;
                    ResultController.stateCounter = counter % 128;
                    boolean trap = counter % 2 == 0;
                    // Passing this object as the callback routes the send's outcome to onComplete
                    // or onError below.
                    owner.sendResults(batch, this);
                    if (trap) {
                        int crash = 47 / 0;
                    }
                    int nextCounter = ResultController.stateCounter + 89;
                    ResultController.iterationCounter = nextCounter % 128;
                    int parity = nextCounter % 2;
                }
            } else {
                ResultController.finishLoading(controller);
            }
        } catch (Exception e) {
            ResultController.finishLoading(controller);
        }
    }

    @Override
    public final void onComplete(HttpResponse response) {
        // Loading is finished before completion is signalled.
        ResultController.finishLoading(controller);
        ResultController.notifyLoadComplete(controller);
    }

    @Override
    public final void onError(HttpResponse response, String result) {
        ResultController.finishLoading(controller);
    }
}
