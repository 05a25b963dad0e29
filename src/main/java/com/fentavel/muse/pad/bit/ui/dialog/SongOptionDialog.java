/*
 * Asks the user to confirm or cancel an action on one Song or MyRecord carried in Options. Confirm
 * posts that item on the EventBus through ConfirmClickListener, cancel only closes, and both
 * buttons scale when pressed. As in ActionDialog, dismiss calls hideSystemUi on the owning
 * BaseActivity taken from Options.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import org.apache.commons.R;

public final class SongOptionDialog extends Dialog {

    public AppCompatButton cancelButton;
    public AppCompatButton confirmButton;

    public Options options;

    public SongOptionDialog(@NonNull Context context, Options options) {
        super(context, R.style.CustomDialog);
        this.options = options;
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete);
        cancelButton = (AppCompatButton) findViewById(R.id.btn_cancel);
        confirmButton = (AppCompatButton) findViewById(R.id.btn_confirm);
        cancelButton.setOnTouchListener(new PressScaleTouchListener());
        confirmButton.setOnTouchListener(new PressScaleTouchListener());
        cancelButton.setOnClickListener(new DismissClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and height sized to content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Context context = options.context;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideSystemUi();
        }
    }

    /**
     * Set song or record before confirm is pressed; song wins if both are set. context must be the
     * screen whose system UI is reapplied on dismiss.
     */
    public static final class Options {

        public Song song;

        public MyRecord record;

        public Context context;

        public Options(Context context) {
            this.context = context;
        }

    }

}
