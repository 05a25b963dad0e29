/*
 * Click listener whose kind picks one of three actions on the target: 0 finishes an
 * EditAlarmActivity, 1 finishes a GameRetainDialog with result code 837, and any other value
 * passes the target and the clicked view to Ad.OooO00o.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GameRetainDialog;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class DismissClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DismissClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

    @Override
  public final void onClick(View view) {
    // The target must match the cast for its kind, or the click throws ClassCastException.
    switch (kind) {
      case 0: {
        Activity activity = (EditAlarmActivity) target;
        activity.finish();
        break;
      }
      case 1: {
        Activity activity = (GameRetainDialog) target;
        activity.setResult(837);
        activity.finish();
        break;
      }
      default:
        Ad.OooO00o((PNAPIContentInfoView) target, view);
        break;
    }
  }
}
