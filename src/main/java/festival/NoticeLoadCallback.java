package festival;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.github.dranorix.beans.ResponseFestival;

import target.ResourceTarget;

/**
 * Posts the festival notice once its picture has loaded: the picture is shown large under the
 * festival's name. A picture that fails to load posts nothing.
 */
public final class NoticeLoadCallback extends ResourceTarget<Bitmap> {
    public final WhereCondition where;
    public final NotificationCompat.Builder builder;
    public final ResponseFestival festival;
    public final NotificationManager notificationManager;

    public NoticeLoadCallback(WhereCondition where, NotificationCompat.Builder builder, ResponseFestival festival, NotificationManager notificationManager) {
        this.where = where;
        this.builder = builder;
        this.festival = festival;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        Bitmap picture = (Bitmap) resource;
        builder.setContentTitle(festival.getFestivalName())
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        notificationManager.notify(where.requestCode, builder.build());
    }
}
