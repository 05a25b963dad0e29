/*
 * Click listener for a BaseActivity host: kind 0 opens EditTextDialog to edit an alarm's name, and
 * any other kind treats the host as GetNotiDialog, reports an event, sends the user to this app's
 * notification settings and sets reminderState to 2.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditTextDialog;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetNotiDialog;

import app.stat.EventReporter;

public final class NotificationClickListener implements View.OnClickListener {

  public final BaseActivity hostActivity;
  public final int kind;

  public NotificationClickListener(BaseActivity hostActivity, int kind) {
    this.kind = kind;
    this.hostActivity = hostActivity;
  }

  @Override
  public final void onClick(View view) {
    // Only kind 0 is special; every other value casts to GetNotiDialog, which throws
    // ClassCastException for another host type.
    switch (kind){
      case 0: {
        EditAlarmActivity activity = (EditAlarmActivity) hostActivity;
        EditTextDialog.start(activity, activity.binding.textView3.getText().toString(),
            activity.alarm.getName(), 0);
        break;
      }
      default: {
        GetNotiDialog dialog = (GetNotiDialog) hostActivity;
        // Reported before either Intent is started, so the event is logged even if both settings
        // screens fail to open.
        EventReporter.reportEvent("S_REMINDER_CLICK");
        // Open the app's notification settings, falling back to the app details screen
        try {
          Intent intent = new Intent();
          intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
          intent.putExtra("android.provider.extra.APP_PACKAGE", dialog.getPackageName());
          intent.putExtra("android.provider.extra.CHANNEL_ID", "com.fentavel.muse.pad.bit");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          dialog.startActivity(intent);
          // The state is set only after startActivity returns. If the fallback also throws, the
          // exception propagates and reminderState stays unchanged.
          dialog.reminderState = 2;
        } catch (Exception e) {
          // Reached when the first startActivity throws, such as ActivityNotFoundException when no
          // activity handles that action; the app details screen is opened by package URI instead.
          Intent intent = new Intent();
          intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.setData(Uri.fromParts("package", dialog.getPackageName(), null));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          dialog.startActivity(intent);
          dialog.reminderState = 2;
        }
      break;
      }
    }
  }
}
