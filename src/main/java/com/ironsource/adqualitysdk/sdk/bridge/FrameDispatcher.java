/*
 * Runs every registered AdapterCallback's onFrame on the main thread once per Choreographer frame
 * while the frame loop is active. AddTask, RemoveTask, lifecycle registration and the loop's own
 * steps all run through Scheduler.runOnBackgroundThread. Starting the loop sets frameScheduled,
 * and then ScheduleFrameTask posts a snapshot of the pending tasks to mainHandler and asks for the
 * next frame. FrameTickCallback hands that same task back to the worker, so it repeats each frame.
 * The loop ends only when ClearPendingTask clears the flag, which happens when an activity goes to
 * the background, and it restarts when one comes back to the foreground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

/**
 * Posts the registered callbacks to the main thread on every frame while frame scheduling is active.
 */
public final class FrameDispatcher {

    /**
     * Created lazily under the class lock in getInstance, so every caller shares one dispatcher
     * and one pending map.
     */
    private static FrameDispatcher instance;
    /**
     * Each value is a wrapper that calls its key's onFrame. Adding the same key again replaces the
     * wrapper, so a callback runs at most once per frame.
     */
    private HashMap<AdapterCallback, BaseTask> pendingTasks = new HashMap<>();
    /**
     * Set by scheduleFrame and cleared only by ClearPendingTask. Each ScheduleFrameTask tick
     * checks it to decide whether to continue or stop.
     */
    private boolean frameScheduled;
    private Handler mainHandler;
    private Choreographer.FrameCallback frameCallback;
    /**
     * Non-null after the first registration, which makes later registerLifecycle calls do nothing.
     */
    private LifecycleCallbacks lifecycleCallbacks;

    private FrameDispatcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public synchronized static FrameDispatcher getInstance() {
        if (instance == null)
            instance = new FrameDispatcher();

        return instance;
    }

    /**
     * Registration moves from a background thread to the main thread to add the listener, then
     * back to a background thread to try starting the loop.
     */
    public synchronized void registerLifecycle() {
        Scheduler.runOnBackgroundThread(new LifecycleRegistration(this));
    }

    public void removeTask(AdapterCallback key) {
        Scheduler.runOnBackgroundThread(new RemoveTask(this, key));
    }

    public void addTask(AdapterCallback key) {
        Scheduler.runOnBackgroundThread(new AddTask(this, key));
    }

    private static final class LifecycleRegistration extends BaseTask {

        private final FrameDispatcher owner;

        public LifecycleRegistration(FrameDispatcher owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            if (owner.lifecycleCallbacks == null) {
                owner.lifecycleCallbacks = new ActivityCallbacks(this);

                // The ActivityTracker listener is added from the main handler, not from the
                // background thread that created it.
                owner.mainHandler.post(new RegisterLifecycleTask(this));
            }
        }
    }

    private static final class RegisterLifecycleTask extends BaseTask {
        private final LifecycleRegistration owner;

        RegisterLifecycleTask(LifecycleRegistration owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            ActivityTracker.getInstance().addListener(owner.owner.lifecycleCallbacks);

            // Once the lifecycle listener exists, the loop is started at once if callbacks were
            // added earlier.
            Scheduler.runOnBackgroundThread(new ScheduleFramesTask(this));
        }
    }

    private static final class ScheduleFramesTask extends BaseTask {
        private RegisterLifecycleTask outer;

        ScheduleFramesTask(RegisterLifecycleTask outer) {
            this.outer = outer;
        }

        @Override
        public final void execute() {
            scheduleFrame(outer.owner.owner);
        }
    }

    public static void scheduleFrame(FrameDispatcher outer) {
        // The loop starts only when it is idle and at least one callback is registered, so
        // repeated add or foreground events never start a second loop.
        if (!outer.frameScheduled && !(new HashMap<>(outer.pendingTasks).isEmpty())) {
            outer.frameScheduled = true;

            Scheduler.runOnBackgroundThread(new ScheduleFrameTask(outer));
        }
    }

    private static final class ScheduleFrameTask extends BaseTask {

        private FrameDispatcher owner;

        public ScheduleFrameTask(FrameDispatcher owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            // When the flag has been cleared, this tick does not request another frame, and the
            // callback is dropped so the next start builds a fresh one.
            if (owner.frameScheduled) {

                HashMap<AdapterCallback, BaseTask> pendingTasks;

                // Iterating a copy means adds or removes made after this point take effect on the
                // next tick. The loop keeps ticking even if the map has become empty.
                pendingTasks =  new HashMap<>(owner.pendingTasks);

                for (AdapterCallback key : pendingTasks.keySet()) {
                    owner.mainHandler.post(pendingTasks.get(key));
                }

                if (owner.frameCallback == null) {
                    // Created once and reused. It captures the first ScheduleFrameTask, which
                    // shares the same owner as any later one.
                    owner.frameCallback = new FrameTickCallback(this);
                }

                // A frame callback fires only once, so each tick posts it again to reach the next
                // frame.
                Choreographer.getInstance().postFrameCallback(owner.frameCallback);
            } else {
                owner.frameCallback = null;
            }
        }
    }

    private static final class FrameTickCallback implements Choreographer.FrameCallback {

        public static char[] encodedChars = {};

        private BaseTask task;

        FrameTickCallback(BaseTask task) {
            this.task = task;
        }

        /**
         * Builds length chars by XOR-ing each stored char from offset with a value derived from
         * its index and with key. The shared DecodeState.index is guarded by its lock.
         */
        public static String decode(char key, int offset, int length) {
            synchronized (DecodeState.lock) {
                char[] result = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        return new String(result);
                    }
                    result[index] = (char) (encodedChars[offset + index] ^ index * -5328011514585813895L ^ key);
                    index++;
                    DecodeState.index = index;
                }
            }
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            try {
                // Queues the ScheduleFrameTask again, so one step of the loop runs per rendered
                // frame. A failure is logged rather than thrown out of doFrame.
                Scheduler.postToWorker(task);
            } catch (final Throwable e) {
                // log tag and message are stored encoded
                char key = (char) (Color.blue(0) + 33781);
                int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Logger2.logErrorOptional(decode(key, offset, 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                        decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), 11 - TextUtils.lastIndexOf("", '0', 0),
                                MotionEvent.axisFromString("") + 15).intern(), e, false);
            }
        }
    }

    private static final class ClearPendingTask extends BaseTask {

        private FrameDispatcher owner;

        public ClearPendingTask(FrameDispatcher owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            // The next pending tick sees false and ends the loop.
            owner.frameScheduled = false;
        }
    }

    static final class AddTask extends BaseTask {
        private final AdapterCallback key;

        private FrameDispatcher owner;

        public AddTask(FrameDispatcher owner, AdapterCallback key) {
            this.owner = owner;
            this.key = key;
        }

        @Override
        public final void execute() {
            owner.pendingTasks.put(key, new BaseTask()  {

                @Override
                public final void execute() {
                    key.onFrame();
                }
            });


            // Starts the loop if it is idle, so a newly added callback begins receiving frames.
            scheduleFrame(owner);
        }
    }

    static final class RemoveTask extends BaseTask {
        private AdapterCallback key;

        private FrameDispatcher owner;

        public RemoveTask(FrameDispatcher owner, AdapterCallback key) {
            this.owner = owner;
            this.key = key;
        }

        @Override
        public final void execute() {
            // Removing a callback leaves the loop running even when none remain.
            owner.pendingTasks.remove(key);
        }
    }

   /**
    * Stops the loop when an activity goes to the background and restarts it on foreground, if
    * callbacks are registered.
    */
   private static final class ActivityCallbacks extends LifecycleCallbacks {

        private final LifecycleRegistration owner;

        public ActivityCallbacks(LifecycleRegistration owner) {
            this.owner = owner;
        }

        @Override
        public final void onActivityForeground(Activity activity) {
            Scheduler.runOnBackgroundThread(new ScheduleOnStartTask(this));
        }

        @Override
        public final void onActivityBackground(Activity activity) {
            Scheduler.runOnBackgroundThread(new ClearOnStopTask(this));
        }
    }

    private static final class ClearOnStopTask extends BaseTask {

        private ActivityCallbacks outer;

        ClearOnStopTask(ActivityCallbacks outer) {
            this.outer = outer;
        }

        @Override
        public final void execute() {
            FrameDispatcher owner = outer.owner.owner;

            // Clears the flag by way of one more background hop, not directly.
            Scheduler.runOnBackgroundThread(new ClearPendingTask(owner));
        }
    }

    private static final class ScheduleOnStartTask extends BaseTask {

        private ActivityCallbacks outer;

        ScheduleOnStartTask(ActivityCallbacks outer) {
            this.outer = outer;
        }

        @Override
        public final void execute() {
            scheduleFrame(outer.owner.owner);
        }
    }
}
