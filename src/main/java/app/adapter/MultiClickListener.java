/*
 * Click listener whose kind picks the action: 0 opens EditTextDialog to edit an alarm's note, 1
 * triggers back navigation on a FestivalActivity, and any other value forwards the click to a
 * NativeAd.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditTextDialog;
import com.github.dranorix.activity.FestivalActivity;

import net.pubnative.lite.sdk.models.NativeAd;

public final class MultiClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public MultiClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                EditAlarmActivity activity = (EditAlarmActivity) target;
                // Passes the label from textView5 and the current note with type 1;
                // NotificationClickListener opens the same dialog for the name with type 0.
                EditTextDialog.start(activity, activity.binding.textView5.getText().toString(),
                        activity.alarm.getNote(), 1);
                break;
            }
            case 1: {
                FestivalActivity activity = (FestivalActivity) target;
                activity.onBackPressed();
                break;
            }
            default:
                ((NativeAd)target).onNativeClick(view);
                break;
        }

    }
}
