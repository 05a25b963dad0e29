/*
 * Reports the outcome of a Google Play services Task as an event tagged with the owning
 * scheduler's push config key. On completion it checks that the owner has a config, then picks one
 * of two pairs of StringTable entries depending on whether the task succeeded, and sends the pair
 * with the key to EventReporter. Exceptions raised while reporting are printed and swallowed, so
 * they do not reach the Task's listener dispatch.
 */
package app.ads.callbacks;

import app.config.PushConfig;
import app.stat.EventReporter;
import app.strings.StringTable;
import app.work.AppWorkScheduler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

// 任务完成监听器
public final class TaskResultListener implements OnCompleteListener {
    public final AppWorkScheduler owner;

    public TaskResultListener(AppWorkScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        AppWorkScheduler scheduler = owner;
        // This check sits outside the try block, so a null owner throws out of onComplete instead
        // of being printed.
        Objects.requireNonNull(scheduler);
        try {
            // Without a config nothing is reported, whether the task succeeded or failed.
            if (scheduler.config != null) {
                if (task.isSuccessful()) {
                    PushConfig config = scheduler.config;
                    // Success and failure use different table entries for both tag and extra; only
                    // the config key is common to them.
                    String tag = StringTable.decode(-7806478296960L);
                    String name = scheduler.config.getKey();
                    String extra = StringTable.decode(-7875197773696L);
                    Objects.requireNonNull(config);
                    EventReporter.reportEventWithParam(tag, name, extra);
                } else {
                    PushConfig config = scheduler.config;
                    String tag = StringTable.decode(-7909557512064L);
                    String name = scheduler.config.getKey();
                    String extra = StringTable.decode(-7978276988800L);
                    Objects.requireNonNull(config);
                    EventReporter.reportEventWithParam(tag, name, extra);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
