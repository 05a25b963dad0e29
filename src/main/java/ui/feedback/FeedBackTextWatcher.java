/*
 * Ties the send button to the message field: after each edit the button is enabled at full opacity
 * when the field holds text, and disabled at half opacity when it is empty or null.
 */
package ui.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

public final class FeedBackTextWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any character counts, so a message of only spaces still enables sending.
        if (s != null && !s.toString().isEmpty()) {
            activity.sendButton.setAlpha(1.0f);
            activity.sendButton.setEnabled(true);
        } else {
            activity.sendButton.setAlpha(0.5f);
            activity.sendButton.setEnabled(false);
        }
    }
}
