/*
 * Collects a feedback message and optional feedback categories, then hands them to a mail app as a
 * prefilled message. Four category cards get listener objects that receive this activity, and the
 * message field gets its own editor-action and text listeners. Pressing send joins the chosen
 * categories, the message, the device language, model and API level, and a numeric code made from
 * the device id into a body. It then opens a mailto SENDTO intent and closes the screen. A
 * home-key detector closes the screen on a home press, unless a recent-apps event came first, and
 * is unregistered in onDestroy.
 */
package com.fentavel.muse.pad.bit.ui.activity.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.utils.AppVersionUtils;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.ironsource.sdk.mediation.R;

import java.util.Locale;

import ui.feedback.FeedBackEditorActionListener;
import ui.feedback.FeedBackTextWatcher;
import ui.feedback.FeedBackTypeFourClickListener;
import ui.feedback.FeedBackTypeOneClickListener;
import ui.feedback.FeedBackTypeThreeClickListener;
import ui.feedback.FeedBackTypeTwoClickListener;

import app.festival.AppInfoUtil;

public class FeedBackActivity extends Activity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Selection flags for the four categories, read by onClick when it builds the mail body; they
     * are public, so code outside this class, such as the card listeners handed this activity, can
     * change them.
     */
    public boolean firstTypeSelected = false;
    public boolean secondTypeSelected = false;
    public boolean fourthTypeSelected = false;
    public boolean thirdTypeSelected = false;
    public HomeKeyDetect homeKeyDetect = null;
    /**
     * Set by a recent-apps event so that the next home event is ignored once instead of finishing
     * the screen.
     */
    public boolean isHomeKey = false;
    public EditText msgView;
    public ImageView sendButton;
    public Toolbar toolbar;
    public ImageView typeOneImage;
    public ImageView typeTwoImage;
    public ImageView typeThreeImage;
    public ImageView typeFourImage;
    public View typeOneCard;
    public View typeTwoCard;
    public View typeThreeCard;
    public View typeFourCard;

    /**
     * Keeps the last 12 word characters of the id and turns every group of four hex digits
     * into five decimal digits.
     */
    public static String encodeDeviceId(String deviceId) {
        // Strips every non-word character, so separators such as '-' or ':' vanish and "ab-cd-12"
        // becomes "abcd12"; a null id throws here, before the fallback below.
        String removedNonWord = deviceId.replaceAll("\\W", "");
        // Only the last 12 characters are kept; shorter ids stay whole, and an id with no word
        // characters leads to an empty result.
        String trimmedId = removedNonWord.length() > 12 ? removedNonWord.substring(removedNonWord.length() - 12) : removedNonWord;
        // Left-pads with zeros to a multiple of four so that every substring below is exactly four
        // characters: "abcd12" is 6 long with remainder 2, so it becomes "00abcd12".
        int remainder = trimmedId.length() % 4;
        if (remainder != 0) {
            for (int i = 0; i < 4 - remainder; i++) {
                trimmedId = "0" + trimmedId;
            }
        }

        StringBuilder result = new StringBuilder();
        try {
            int i = 0;
            while (i < trimmedId.length()) {
                String segment = trimmedId.substring(i, i + 4);
                // A four-digit hex group is at most 65535, so after padding it always fills five
                // decimal digits: "00ab" gives 171, written "00171", and "cd12" gives 52498, so
                // the example yields "0017152498".
                int hexValue = Integer.valueOf(segment, 16);
                String decimalStr = String.valueOf(hexValue);
                int decLength = decimalStr.length();
                for (int j = 0; j < 5 - decLength; j++) {
                    decimalStr = "0" + decimalStr;
                }
                result.append(decimalStr);

                i += 4;
            }
        } catch (Exception e) {
            // Reached when a group holds an underscore or a letter past 'f', which makes valueOf
            // throw NumberFormatException; a fixed zero-filled code is returned instead of a
            // partial one.
            e.printStackTrace();
            return "0000000000000000000000000000000000000000";
        }

        return result.toString();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Tapping the toolbar itself goes back, which here just finishes the screen.
        if (viewId == R.id.toolbar) {
            onBackPressed();
        } else if (viewId == R.id.toolbar_send) {

            try {
                StringBuffer sbt = new StringBuffer();
                // The label is written once, only if at least one type is chosen; the types then
                // follow in the order one, two, four, three, each followed by a blank line.
                if (firstTypeSelected || secondTypeSelected || fourthTypeSelected || thirdTypeSelected) {
                    sbt.append("Feedback type : ");
                }
                if (firstTypeSelected) {
                    sbt.append(getText(R.string.feedback_type_one) + "\n");
                    sbt.append("\n");
                }
                if (secondTypeSelected) {
                    sbt.append(getText(R.string.feedback_type_two) + "\n");
                    sbt.append("\n");
                }
                if (fourthTypeSelected) {
                    sbt.append(getText(R.string.feedback_type_four) + "\n");
                    sbt.append("\n");
                }
                if (thirdTypeSelected) {
                    sbt.append(getText(R.string.feedback_type_three) + "\n");
                    sbt.append("\n");
                }
                // Closes the soft keyboard opened for the message field before the mail app takes
                // over.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(msgView.getWindowToken(), 0);
                // Lines after the message end in CRLF; the feedback number is "NO" followed by
                // encodeDeviceId of the device id.
                StringBuffer body = sbt.append("Feedback : " + msgView.getText().toString() + "\r\n").append("\r\n").append("\r\n").append("Language : " + Locale.getDefault().getLanguage() + "\r\n").append("Phone Model : " + Build.MODEL + "\r\n").append("System Version : " + Build.VERSION.SDK + "\r\n").append("Feedback No. : NO" + encodeDeviceId(AppInfoUtil.getDeviceId(this)) + "\r\n");
                Intent intent = new Intent("android.intent.action.SENDTO");
                String subject = getText(org.apache.commons.R.string.app_name) + " v" + AppVersionUtils.getVersionName(this) + " Feedback";
                // Subject and body pass through Uri.encode so that spaces, line breaks and '&' in
                // the user's text stay inside their query parameters.
                Uri data = Uri.parse("mailto:feedback@studio.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body.toString()));
                intent.setData(data);
                startActivity(intent);
                // Only reached when startActivity succeeds; with no app for SENDTO it throws
                // ActivityNotFoundException, which the catch logs while the screen stays open.
                finish();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever language it applies is in
        // place when the layout's strings are resolved.
        LanguageUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        this.sendButton = findViewById(R.id.toolbar_send);
        this.msgView = findViewById(R.id.feedback_message);
        this.toolbar = findViewById(R.id.toolbar);
        this.typeOneImage = findViewById(R.id.check_type_one);
        this.typeTwoImage = findViewById(R.id.check_type_two);
        this.typeThreeImage = findViewById(R.id.check_type_three);
        this.typeFourImage = findViewById(R.id.check_type_four);
        this.typeOneCard = findViewById(R.id.card_type_one);
        this.typeTwoCard = findViewById(R.id.card_type_two);
        this.typeThreeCard = findViewById(R.id.card_type_three);
        this.typeFourCard = findViewById(R.id.card_type_four);
        this.typeOneCard.setOnClickListener(new FeedBackTypeOneClickListener(this));
        this.typeTwoCard.setOnClickListener(new FeedBackTypeTwoClickListener(this));
        this.typeThreeCard.setOnClickListener(new FeedBackTypeThreeClickListener(this));
        this.typeFourCard.setOnClickListener(new FeedBackTypeFourClickListener(this));
        this.msgView.setOnEditorActionListener(new FeedBackEditorActionListener(this));
        this.msgView.addTextChangedListener(new FeedBackTextWatcher(this));
        // Send starts dimmed and disabled; nothing in this class enables it again.
        this.sendButton.setAlpha(0.5F);
        this.sendButton.setEnabled(false);
        this.sendButton.setOnClickListener(this);
        this.toolbar.setOnClickListener(this);
        try {
            // If the detector can't be created, the exception is dropped and homeKeyDetect stays
            // null, which onDestroy checks before unregistering.
            this.homeKeyDetect = new HomeKeyDetect(this, new HomeKeyDetect.OnHomeKeyListener() {
                @Override
                public final void onHome() {
                    FeedBackActivity activity = FeedBackActivity.this;
                    // A recent-apps event arms isHomeKey; the next home event only disarms it, and
                    // a home event with it unarmed finishes the screen.
                    if (activity.isHomeKey) {
                        activity.isHomeKey = false;
                    } else {
                        activity.finish();
                    }
                }

                @Override
                public final void onRecentApps() {
                    FeedBackActivity activity = FeedBackActivity.this;
                    activity.isHomeKey = true;
                }

                @Override
                public final void onLock() {
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HomeKeyDetect detect = this.homeKeyDetect;
        if (detect != null) {
            // Unregisters the detector's receiver so that it doesn't outlive the activity.
            detect.unregisterReceiver();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling super, so no other back handling runs.
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
