/*
 * Builds a non-cancelable promotional dialog that fills the screen width and shows a two-part
 * highlighted message. Button taps go to four listeners that receive this dialog. The constructor
 * starts with the content panel shown and the result panel hidden, reports a show event plus one
 * event chosen by params.variant, and sizes the window. dismissSafely is the guarded close path
 * that DismissDialogClickListener uses.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.ps;
import app.main.handlers.BackClickListener;
import app.main.handlers.MultiClickListener;
import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.bidmachine.R;

public final class HighlightDialog extends Dialog {

    // data wrapper class
    public static final class DialogParams {

        // builds
        public DialogParams(Context context) {
            this.context = context;
        }

        public Context context;

        public int variant;
        public Action0 action;
    }

    public DialogParams params;

    /**
     * The content panel is visible when the dialog opens. The result panel below it starts as GONE
     * and takes no space.
     */
    public View primaryPanel;

    public View secondaryPanel;

    //builds
    public HighlightDialog(final Context context, final DialogParams params) {
        super(context);
        this.params = params;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_free_sample);
        primaryPanel = findViewById(R.id.free_sample_content_panel);
        secondaryPanel = findViewById(R.id.free_sample_result_panel);
        // The layout must contain every id looked up here, or the listener calls below throw
        // NullPointerException.
        final View subscribeButton =
                findViewById(R.id.free_sample_premium_trial_btn);

        final View premiumButton =
                findViewById(R.id.free_sample_premium_btn);

        final View closeButton =
                findViewById(R.id.btnClose);

        final View closeButton2 =
                findViewById(R.id.free_sample_close_btn);

        final TextView text =
                findViewById(R.id.text);

        primaryPanel.setVisibility(View.VISIBLE);
        secondaryPanel.setVisibility(
                View.GONE
        );
        subscribeButton.setOnClickListener(
                new MultiClickListener(this, 1)
        );
        premiumButton.setOnClickListener(
                new BackClickListener(this, 2)
        );
        closeButton.setOnClickListener(
                new DismissDialogClickListener(this)
        );
        closeButton2.setOnClickListener(
                new ps(this, 2)
        );
        if (getContext() != null) {
            // text
            final ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(
                            Color.parseColor("#FFFA6400")
                    );
            // Each range gets its own span objects, because setting an already attached span
            // object again moves it instead of adding a second range.
            final ForegroundColorSpan colorSpan2 =
                    new ForegroundColorSpan(
                            Color.parseColor("#FFFA6400")
                    );
            final StyleSpan boldSpan =
                    new StyleSpan(
                            android.graphics.Typeface.BOLD
                    );
            final StyleSpan boldSpan2 =
                    new StyleSpan(
                            android.graphics.Typeface.BOLD
                    );
            final String text0 = getContext().getString(R.string.free_sample_text_0);
            final String text1 = getContext().getString(R.string.free_sample_text_1);
            final String text2 = getContext().getString(R.string.free_sample_text_2);
            final String text3 = getContext().getString(R.string.free_sample_text_3);
            final String text4 = getContext().getString(R.string.free_sample_text_4);
            final SpannableString sb =
                    new SpannableString(
                            text0 + text1 + text2 + text3 + text4
                    );
            // Colors and bolds only text1 and text3. With text0 of length 5 and text1 of length 3,
            // the first range covers characters 5 to 8. INCLUSIVE_INCLUSIVE makes text typed at
            // either edge take on the style.
            sb.setSpan(colorSpan,
                    text0.length(),
                    text0.length() + text1.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            sb.setSpan(boldSpan,
                    text0.length(),
                    text0.length() + text1.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            sb.setSpan(colorSpan2,
                    text0.length() + text1.length() + text2.length(),
                    text0.length() + text1.length() + text2.length()
                            + text3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sb.setSpan(boldSpan2,
                    text0.length() + text1.length() + text2.length(),
                    text0.length() + text1.length() + text2.length()
                            + text3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            text.setText(sb);
        }

        // Reported on every construction, before the variant-specific event.
        EventReporter.reportEvent("S_NA_SHOW");

        if (params.variant == 0) {
            EventReporter.reportEvent("S_NA_SHOW2_POPUP");
        } else {
            EventReporter.reportEvent("S_NA_SHOW1_ICON");
        }

        // Back presses and taps outside the window do not close the dialog, so it closes only
        // through its own buttons or code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // match parent
        final Window window = getWindow();
        final WindowManager.LayoutParams windowAttrs = window.getAttributes();
        windowAttrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowAttrs);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(
                new ColorDrawable(
                        Color.TRANSPARENT
                )
        );
    }

    /**
     * Does nothing when the dialog is not showing or its Activity context is finishing. Any
     * exception thrown while dismissing is printed and swallowed rather than propagated.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing()) {
                        return;
                    }
                    if (((Activity) getContext()).isFinishing()) {
                        return;
                    }
                    dismiss();
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
