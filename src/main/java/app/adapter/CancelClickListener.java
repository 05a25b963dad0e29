/*
 * Cancels the EditTextDialog screen on click: it sets RESULT_CANCELED with no result Intent and
 * finishes, so the caller sees a plain cancellation.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditTextDialog;

public final class CancelClickListener implements View.OnClickListener {
  public final EditTextDialog dialog;

  public CancelClickListener(EditTextDialog dialog) {
    this.dialog = dialog;
  }

    @Override
    public final void onClick(View view) {
        Activity activity = dialog;
        // No data is attached, so the caller receives no key_value.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
