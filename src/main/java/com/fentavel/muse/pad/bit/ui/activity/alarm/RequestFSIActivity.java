/*
 * Shows a centered, full-width dialog screen about the full-screen intent setting and reports the
 * outcome to whoever started it. createContentView inflates the layout and builds the binding by
 * hand, and bindViews then uses that binding to attach click handlers and pick texts by pro
 * status. The result is RESULT_OK when onResume finds the settings screen no longer needs opening,
 * and RESULT_CANCELED when the user presses back. Outside touches do not dismiss it, so back, the
 * button handlers and the onResume check are the exits.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.ad.nativead.CallbackRouter;

import app.adapter.FsiClickListener;
import app.adapter.FsiCloseClickListener;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBindings;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.databinding.DialogRequestFsiBinding;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.FullScreenIntentUtils;
import com.fentavel.muse.pad.bit.R;

public class RequestFSIActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    public DialogRequestFsiBinding binding;


    /**
     * Registering in a field initializer runs during construction, before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    public ActivityResultLauncher<Void> fsiLauncher = registerForActivityResult(new FSIContracts(), new CallbackRouter(this, 1));

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_request_fsi;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void bindViews() {
        // Relies on binding being assigned by createContentView; if this ran before it, binding
        // would still be null and this line would throw.
        binding.imageView.setOnClickListener(new FsiCloseClickListener(this, 0));
        binding.firstTextView.setOnClickListener(new FsiClickListener(this));
        // Pro users see an "ok" confirm label with the available message; everyone else sees the
        // Pro label with the not-available message.
        if (UserManager.getInstance().isProUser()) {
            binding.secondTextView.setText(R.string.Available_for_Pro_users);
            binding.firstTextView.setText(R.string.ok);
        } else {
            binding.secondTextView.setText(R.string.Not_available_for_users);
            binding.firstTextView.setText(R.string.Pro);
        }

        // Widens the window to the full screen width and centers it, so the dialog layout is not
        // shrunk to its content width.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        // Outside taps are ignored, so the screen closes only through back, the button handlers or
        // the onResume check.
        setFinishOnTouchOutside(false);
        EventReporter.reportEvent("s_full_intent_show");
    }


    @Override
    public final void onBackPressed() {
        EventReporter.reportEvent("fsi_close");
        // Tells the caller the request was declined before the activity closes.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_fsi, null, false);
        // Tracks which required child is being looked up, for the error message
        int missingId = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (imageView != null) {
            // Each successful lookup moves missingId to the next required ID, so the exception
            // below names the first view that was not found.
            missingId = R.id.btn_confirm;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (firstTextView != null) {
                missingId = R.id.tv_fsi_message;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fsi_message);
                if (secondTextView != null) {
                    // The cast assumes the layout root is a RelativeLayout, which the binding
                    // constructor needs.
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new DialogRequestFsiBinding(root, imageView, firstTextView, secondTextView);
                    return root;
                }
            }
        }
        // Example: if btnClose is found but btn_confirm is not, missingId still holds btn_confirm
        // here, and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system settings page; once the
        // utility says settings need not be opened, the screen reports success and closes.
        if (!FullScreenIntentUtils.shouldOpenFullScreenIntentSettings(this)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
