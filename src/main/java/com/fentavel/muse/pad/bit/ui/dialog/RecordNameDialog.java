/*
 * Dialog that asks for a name for a recording. It prefills the name from RecordNameParams,
 * optionally adding the current date and time, and wires the confirm, name field and close
 * controls to their listeners. When dismissed, it hides the system UI again if the caller's
 * context is a BaseActivity.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.R;

public final class RecordNameDialog extends Dialog {

    /**
     * Receives the name the user settles on.
     */
    public interface RecordNameCallback {
        void onNameEntered(String name);
    }

    // data class
    public static final class RecordNameParams {

        /**
         * useTimestamp chooses whether the constructor appends the current date and time to name.
         */
        public RecordNameParams(Context context) {
            this.context = context;
        }

        public Context context;
        public String name;
        public boolean useTimestamp;
        public RecordNameCallback callback;
    }

    public RecordNameParams params;
    public Context context;
    public View closeButton;
    public View confirmButton;
    /**
     * Holds the editable name that the constructor prefills.
     */
    public EditText nameInput;

    public RecordNameDialog(@NonNull Context context, RecordNameParams params) {
        super(context, R.style.CustomDialog);
        this.params = params;
        this.context = context;
        // Reports the display event as soon as the dialog is built, before it is shown.
        EventReporter.reportEventWithTwoParams("normal_page", "DRUM_PAD_RECORD_POP", "page", "interaction", "display");
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_record);
        nameInput = findViewById(R.id.name_et);
        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
        confirmButton = findViewById(R.id.edit_confirm_btn);
        // listeners
        confirmButton.setOnClickListener(new SaveClickListener(this));
        nameInput.setOnClickListener(new RenameClickListener());
        closeButton.setOnClickListener(new CancelClickListener(this));
        // The suffix pattern is day-month-year and HH:mm. HH is the 24-hour clock, so a morning
        // and an evening time look different.
        if (params.useTimestamp) {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            Date date = new Date();
            nameInput.setText(params.name + " " + df.format(date));
        } else {
            // The concatenation turns a null name into the text "null", as the timestamp branch
            // also does.
            nameInput.setText("" + params.name);
        }

        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window
                .getAttributes();
        // Makes the dialog span the full screen width while its height follows its content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Uses params.context, not the context field. System UI is hidden again only when that
        // context is a BaseActivity.
        if (params.context instanceof BaseActivity) {
            ((BaseActivity) params.context).hideSystemUi();
        }
    }
}
