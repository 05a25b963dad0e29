/*
 * Turns ActivityTracker lifecycle events into background and foreground notifications, timed with
 * a main-looper handler. Each pause posts a DelayedResumeTask 500 ms ahead. Created, started,
 * resumed and destroyed events cancel it, so a pause followed by a resume within 500 ms reports
 * nothing. When the task does fire, it sets resumed and calls onBackground. The next resume clears
 * resumed and calls onForeground. The constructor registers with ActivityTracker, and release must
 * be called to unregister.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/*
 *  Notifies the listener when an activity stays paused for 500 ms and again when an activity resumes after that.
 */
public final class ResumeGuard {

    private Handler handler;
    private LifecycleCallbacks callback;
    /**
     * True only between a delivered onBackground and the matching onForeground, which pairs each
     * foreground call with an earlier background call.
     */
    private boolean resumed = false;
    private ActivityListener2 listener;

    public ResumeGuard(ActivityListener2 listener) {
        this.listener = listener;

        handler = new Handler(Looper.getMainLooper());

        final ResumeGuard self = this;

        callback = new LifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity p1 , Bundle p2) {
                cancelPending(self);
            }

            @Override
            public void onActivityStarted(Activity p1) {
                cancelPending(self);
            }

            @Override
            public void onActivityResumed(Activity activity) {

                if (self.resumed) {

                    self.resumed = false;

                    if (self.listener != null) {
                        self.listener.onForeground(activity);
                    }

                }

                // Drops any delay still pending, so a short pause never turns into a background
                // notification.
                self.handler.removeCallbacksAndMessages(null);
            }


            @Override
            public void onActivityPaused(Activity activity) {

                self.handler.postDelayed(new DelayedResumeTask(self, activity), 500);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle p2) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                cancelPending(self);
            }

        };

        ActivityTracker.getInstance().addListener(callback);
    }

    public final void release() {

        // Removes queued delayed tasks before unregistering, so no onBackground can arrive after
        // release.
        handler.removeCallbacksAndMessages(null);

        if (callback != null) {
            ActivityTracker.getInstance().removeListener(callback);
            callback = null;
        }
    }

    public static void cancelPending(ResumeGuard guard) {
        // A null token removes every callback and message queued on this handler.
        guard.handler.removeCallbacksAndMessages(null);
    }

    private static final class DelayedResumeTask extends BaseTask {
        private Activity activity;
        private ResumeGuard owner;

        DelayedResumeTask(ResumeGuard owner, Activity activity) {

            this.owner = owner;

            this.activity = activity;
        }

        @Override
        public final void execute() {
            owner.resumed = true;

            if (owner.listener != null) {
                owner.listener.onBackground(activity);
            }
        }
    }
}
