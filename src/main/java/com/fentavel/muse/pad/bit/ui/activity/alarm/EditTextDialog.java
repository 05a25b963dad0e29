/*
 * Activity shown as a full-window dialog for editing one text value. start passes a title, the
 * current value and a type, and launches it for a result with request code 273. bindViews fills
 * the title and field, focuses the field and asks for the soft keyboard, and hands the cancel and
 * OK buttons to listener objects built around this activity. EditAlarmActivity's handler for 273
 * reads key_type and key_value from the returned intent.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.adapter.EditTextDialogOkListener;
import app.adapter.CancelClickListener;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.databinding.DialogEditTextBinding;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class EditTextDialog extends BaseActivity {
    /**
     * Equals 0; it serves only as the default type when the key_type extra is absent.
     */
    public static final int resultCanceled = 0;
    public DialogEditTextBinding binding;
    /**
     * Set in bindViews from key_type, 0 when the extra is missing.
     */
    public int inputType;

    public static void start(Activity launcher, String title, String value, int inputType) {
        Intent intent = new Intent(launcher, EditTextDialog.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_value", value);
        intent.putExtra("key_type", inputType);
        // Because it is started for a result, launcher must be an Activity; the result returns to
        // that activity under code 273.
        launcher.startActivityForResult(intent, 273);
    }

    @Override
    public final void bindViews() {
        String title = getIntent().getStringExtra("key_title");
        String value = getIntent().getStringExtra("key_value");
        inputType = getIntent().getIntExtra("key_type", resultCanceled);
        binding.thirdTextView.setText(title);
        binding.editText.setText(value);
        binding.firstTextView.setOnClickListener(new CancelClickListener(this));
        binding.secondTextView.setOnClickListener(new EditTextDialogOkListener(this));
        View editTextView = binding.editText;
        try {
            // The keyboard is requested only when the field actually takes focus; any exception is
            // printed and the rest of the setup still runs.
            if (editTextView.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(editTextView, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen and is centred, and touches outside do not close it, so only
        // the buttons or back dismiss it.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setFinishOnTouchOutside(false);
    }

    @Override
    public final void onBackPressed() {
        // The caller treats RESULT_CANCELED as "no change".
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.dialog_edit_text, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = R.id.btn_cancel;
        // Same labeled-block scheme as the alarm screen: a break leaves id naming the first view
        // that is missing, which the exception reports.
        missingId: {
            TextView firstTextView = ViewBindings.findChildViewById(root, id);
            if (firstTextView == null) break missingId;
            id = R.id.btn_ok;
            TextView secondTextView = ViewBindings.findChildViewById(root, id);
            if (secondTextView == null) break missingId;
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) break missingId;
            id = R.id.tv_title;
            TextView thirdTextView = ViewBindings.findChildViewById(root, id);
            if (thirdTextView == null) break missingId;
            // The cast holds only while the dialog layout's root element is a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new DialogEditTextBinding(rootLayout, firstTextView, secondTextView, editText, thirdTextView);
            return rootLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_edit_text;
    }

    @Override
    public final void initData() {
    }
}
