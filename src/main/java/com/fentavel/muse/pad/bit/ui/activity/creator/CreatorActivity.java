/*
 * Provides a three-field suggestion form that sends its contents by email through a chooser. Three
 * text watchers share the empty flags, and the send button stays disabled only while all three
 * fields are empty. On send, the keyboard is hidden and the three labeled field values are joined
 * into a body. A mailto URI is then built with an encoded subject (app name, version, suggestion
 * label) and body, and the activity closes. The skin background is applied once in bindViews and
 * again each time applySkin runs.
 */
package com.fentavel.muse.pad.bit.ui.activity.creator;

import app.skin.SkinManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.utils.AppVersionUtils;
import com.ironsource.sdk.mediation.R;

public class CreatorActivity extends BaseActivity implements View.OnClickListener {

    public EditText mydonationname_input, mycontact_input, mydonationprogram_input;
    public ImageView btnSend;
    public ImageView btnClose;
    /**
     * Each of these three flags is true while its field is empty; isFirstName tracks the name
     * field.
     */
    public boolean isFirstName = true;
    public boolean isContactEmpty = true;
    public boolean isDonationEmpty = true;
    public Toolbar toolbar;
    public ImageView creatorBg;

    @Override
    public final void applySkin() {
        super.applySkin();
        // creatorBg stays null until bindViews assigns it, so an earlier applySkin call skips the
        // background. A missing skin drawable hides the image rather than leaving a stale one.
        if (creatorBg != null) {
            Drawable drawable = SkinManager.getInstance().getMipmapDrawable("skin_creator_bg_1", null);
            if (drawable == null) {
                creatorBg.setVisibility(View.GONE);
            } else {
                creatorBg.setBackground(drawable);
                creatorBg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_creator;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void bindViews() {
        mydonationname_input = (EditText) findViewById(R.id.mydonationname_input);
        mycontact_input = (EditText) findViewById(R.id.mycontact_input);
        mydonationprogram_input = (EditText) findViewById(R.id.mydonationprogram_input);
        btnSend = (ImageView) findViewById(R.id.btnSend);
        btnClose = (ImageView) findViewById(R.id.btnClose);
        // Reports a display event for this page each time the views are bound.
        EventReporter.reportEventWithTwoParams("normal_page", "creator_program",
                "page", "interaction", "display");
        mydonationname_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with contact holding "x", clearing the name sets isFirstName but leaves
                // send enabled, because isContactEmpty is false. Typing any character re-enables
                // it at once.
                if (s == null || s.toString().isEmpty()) {
                    isFirstName = true;
                    if (isContactEmpty && isDonationEmpty) {
                        btnSend.setAlpha(0.5f);
                        btnSend.setEnabled(false);
                    }
                } else {
                    isFirstName = false;
                    btnSend.setAlpha(1f);
                    btnSend.setEnabled(true);
                }
            }
        });

        mycontact_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().isEmpty()) {
                    isContactEmpty = true;
                    // Disables send only when the name and donation fields are also empty; the
                    // other two watchers apply the same rule.
                    if (isFirstName && isDonationEmpty) {
                        btnSend.setAlpha(0.5f);
                        btnSend.setEnabled(false);
                    }
                } else {
                    isContactEmpty = false;
                    btnSend.setAlpha(1f);
                    btnSend.setEnabled(true);
                }
            }
        });

        mydonationprogram_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().isEmpty()) {
                    isDonationEmpty = true;
                    if (isFirstName && isContactEmpty) {
                        btnSend.setAlpha(0.5f);
                        btnSend.setEnabled(false);
                    }
                } else {
                    isDonationEmpty = false;
                    btnSend.setAlpha(1f);
                    btnSend.setEnabled(true);
                }
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatorActivity.this.onBackPressed();
            }
        });
        // Starts disabled, matching the initial all-empty flags.
        btnSend.setAlpha(0.5f);
        btnSend.setEnabled(false);
        btnSend.setOnClickListener(this);
        creatorBg = (ImageView) findViewById(R.id.creator_bg);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Repeats the applySkin logic now that creatorBg is assigned.
        Drawable drawable = SkinManager.getInstance().getMipmapDrawable("skin_creator_bg_1", null);
        if (drawable == null) {
            creatorBg.setVisibility(View.GONE);
        } else {
            creatorBg.setBackground(drawable);
            creatorBg.setVisibility(View.VISIBLE);
        }
        ToolbarHelper.setupToolbar(this, toolbar);
    }

    @Override
    public final void onAfterInit() {

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener, so other IDs fall through with no
        // action.
        if (v.getId() == R.id.btnSend) {
            EventReporter.reportEventWithTwoParams("normal_page", "creator_program",
                    "send", "interaction", "click");
            try {
                StringBuffer sb = new StringBuffer();
                // Hides the soft keyboard for each input's window before the chooser opens.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mydonationname_input.getWindowToken(), 0);
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mycontact_input.getWindowToken(), 0);
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(mydonationprogram_input.getWindowToken(), 0);
                // Each line is a localized label followed directly by that field's text and a
                // newline, then two more newlines. Empty fields still produce their label line.
                sb.append(
                                getResources().getString(R.string.donate_to_feedback) +
                                        mydonationname_input.getText().toString() + "\n")
                        .append(getResources().getString(R.string.Tele_Line_WhatsApp) +
                                mycontact_input.getText().toString() + "\n")
                        .append(getResources().getString(R.string.my_proposal) +
                                mydonationprogram_input.getText().toString() + "\n")
                        .append("\n")
                        .append("\n");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                String addr = "feedback@studio.example";
                String subject = getString(org.apache.commons.R.string.app_name);
                // The subject is joined as "<app name> V<version> <suggestion label>" and then
                // percent-encoded with the body. Spaces, newlines and "&" cannot break the mailto
                // query; for example "\n" becomes "%0A".
                subject = Uri.encode(subject + " V" + AppVersionUtils.getVersionName(this) + " " + getText(R.string.Suggestion_user));
                String body = sb.toString();
                body = Uri.encode(body);
                intent.setData(Uri.parse("mailto:" + addr + "?subject=" + subject + "&body=" + body));
                // Finishes immediately after launching the chooser, so returning from the mail app
                // does not come back to this form.
                startActivity(Intent.createChooser(intent, "Send Email"));
                finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
