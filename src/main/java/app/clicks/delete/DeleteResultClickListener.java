/*
 * Click listener whose kind 0 confirms an AlarmDeleteDialog, while any other kind forwards the
 * click to e.OooO00o with the target as a_2.
 */
package app.clicks.delete;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.delete.AlarmDeleteDialog;

import io.bidmachine.rendering.internal.adform.a_2;
import io.bidmachine.rendering.internal.controller.e;

public final class DeleteResultClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DeleteResultClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (AlarmDeleteDialog) target;
                // Confirm the deletion to the caller
                Intent intent = new Intent();
                // The caller receives key_result true only on this path; closing through
                // DeleteDialogClickListener kind 0 returns no data.
                intent.putExtra("key_result", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            default:
                // The target must be an a_2 here, or the click throws ClassCastException.
                e.OooO00o((a_2) target, view);
                break;
        }
    }
}
