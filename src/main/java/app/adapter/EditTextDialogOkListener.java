package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditTextDialog;

/**
 * OK button of EditTextDialog; returns the dialog's field type and current input to the caller.
 */
public final class EditTextDialogOkListener implements View.OnClickListener {
  public final EditTextDialog dialog;

  public EditTextDialogOkListener(EditTextDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Hand the edited text back to the caller together with the field type
    Intent intent = new Intent();
    intent.putExtra("key_type", dialog.inputType);
    intent.putExtra("key_value", dialog.binding.editText.getText().toString());
    // The caller should read key_type and key_value only for RESULT_OK.
    dialog.setResult(Activity.RESULT_OK, intent);
    dialog.finish();
  }
}
