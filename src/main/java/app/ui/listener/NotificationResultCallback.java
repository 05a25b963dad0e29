package app.ui.listener;

import androidx.activity.result.ActivityResultCallback;

import app.stat.EventReporter;

/**
 * Receives the answer to the notification permission request of the guide and reports a grant.
 */
public final class NotificationResultCallback implements ActivityResultCallback<Boolean> {
    public static final NotificationResultCallback INSTANCE = new NotificationResultCallback();

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            EventReporter.reportEvent("S_NOTI_OK");
        }
    }
}
