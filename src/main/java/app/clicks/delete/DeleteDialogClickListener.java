/*
 * Closes one of two dialog screens on click, chosen by kind.
 */
package app.clicks.delete;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.delete.AlarmDeleteDialog;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;

/**
 * kind 0 closes AlarmDeleteDialog; any other value forwards to
 * PermissionGuideDialog.finishWithTransition.
 */
public final class DeleteDialogClickListener implements View.OnClickListener {
  /**
   * Declared as BaseActivity but cast to the subclass that kind expects; a mismatched host throws
   * ClassCastException on click.
   */
  public final BaseActivity host;
  public final int kind;

  public DeleteDialogClickListener(BaseActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (kind){
      case 0: {
        // Finishes without setResult, so a caller waiting for a result gets RESULT_CANCELED.
        Activity activity = (AlarmDeleteDialog) host;
        activity.finish();
        break;
      }
      default: {
        PermissionGuideDialog dialog = (PermissionGuideDialog) host;
        dialog.finishWithTransition();
        break;
      }
    }

  }
}
