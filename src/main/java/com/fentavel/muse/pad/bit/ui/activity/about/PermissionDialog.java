/*
 * Dialog fragment with a title, a scrollable message and confirm and cancel buttons. The caller
 * fills the public text and listener fields before showing it; onCreateView reads them once,
 * hiding the title, message or confirm button when its text is empty, while cancel always shows
 * and falls back to Cancel. Each button runs the caller's listener, if any, and then dismisses the
 * dialog. onResume clears the window background so only the inflated card is drawn.
 */
package com.fentavel.muse.pad.bit.ui.activity.about;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import io.bidmachine.R;

public class PermissionDialog extends DialogFragment {
    /**
     * Read only in onCreateView, so changes after the view is built are not shown.
     */
    public String title;
    public String message;
    public String cancelText;
    public String confirmText;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmView;
    public TextView cancelView;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Called before the fragment attaches the returned view to the dialog, the point after
        // which Android no longer accepts window feature requests.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_permission, null);
        CardView cardView = (CardView) view.findViewById(R.id.permission_card);
        this.titleView = (TextView) view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        } else {
            this.titleView.setVisibility(View.GONE);
        }

        this.messageView = (TextView) view.findViewById(com.airbnb.lottie.R.id.message);
        // Lets a long message scroll within the TextView's bounds.
        this.messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        } else {
            this.messageView.setVisibility(View.GONE);
        }

        this.confirmView = (TextView) view.findViewById(R.id.confirm_text);
        if (!TextUtils.isEmpty(this.confirmText)) {
            this.confirmView.setText(this.confirmText);
        } else {
            // OK is set but the button is hidden, so a dialog without confirm text offers only
            // cancel.
            this.confirmView.setText("OK");
            this.confirmView.setVisibility(View.GONE);
        }

        this.confirmView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (PermissionDialog.this.confirmListener != null) {
                    PermissionDialog.this.confirmListener.onClick(it);
                }

                // Runs after the caller's listener, and also when no listener is set.
                PermissionDialog.this.dismiss();
            }
        }));
        this.cancelView = (TextView) view.findViewById(R.id.cancel_text);
        if (!TextUtils.isEmpty(this.cancelText)) {
            this.cancelView.setText(this.cancelText);
        } else {
            this.cancelView.setText("Cancel");
        }

        this.cancelView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (PermissionDialog.this.cancelListener != null) {
                    PermissionDialog.this.cancelListener.onClick(it);
                }

                PermissionDialog.this.dismiss();
            }
        }));
        return view;
    }

    @Override
    public final void onResume() {
        // Transparent so the window's default background does not show around the card.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Only delegates; a cancelable dialog can be closed with back, which runs neither button
     * listener.
     */
    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
