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
        // 0 is RESULT_CANCELED and no data is attached, so the caller receives no key_value.
        activity.setResult(0);
        activity.finish();
    }
}
