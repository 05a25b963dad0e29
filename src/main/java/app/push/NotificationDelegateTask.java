/*
 * Turns the Play services package's role as notification delegate on or off for this app and
 * records in the messaging preferences that this setup has run. The completion source is resolved
 * with null in every case, including the early return and any exception, because that step sits in
 * finally.
 */
package app.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateTask implements Runnable {

    public final Context context;
    public final boolean enable;
    public final TaskCompletionSource completionSource;

    public NotificationDelegateTask(Context context, boolean enable, TaskCompletionSource completionSource) {
        this.context = context;
        this.enable = enable;
        this.completionSource = completionSource;
    }

    public void run() {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        try {
            // Outside an incoming binder call, getCallingUid returns this process's own uid, so a
            // direct run passes the check and a call from another app does not.
            boolean isPackageOwner = Binder.getCallingUid() == context.getApplicationInfo().uid;
            if (!isPackageOwner) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            // The flag is written before the delegate is changed, so it is set even if the
            // NotificationManager calls below throw.
            SharedPreferences.Editor editor = PushPrefs.getPrefs(context).edit();
            editor.putBoolean("proxy_notification_initialized", true);
            editor.apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enable) {
                manager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            taskCompletionSource.trySetResult(null);
        }
    }
}
