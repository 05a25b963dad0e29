package festival;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Where a festival notice is posted: the context, the notification channel (made here when the
 * system has channels) and the request code of its PendingIntent.
 */
public final class WhereCondition {
    public final Context context;
    public final String channelId = "festival_notice";
    public final int requestCode = 256;

    public WhereCondition(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, "Festival", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
