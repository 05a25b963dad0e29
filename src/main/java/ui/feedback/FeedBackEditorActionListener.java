/*
 * Lets the keyboard send feedback: an IME send action or an Enter key press clicks the activity's
 * send button, reusing whatever that button does.
 */
package ui.feedback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

public final class FeedBackEditorActionListener implements TextView.OnEditorActionListener {
    public final FeedBackActivity activity;

    public FeedBackEditorActionListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            // A null event means an IME action; for a key, only ACTION_DOWN clicks, so one Enter
            // press does not send twice.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.sendButton.performClick();
            }
            // True is also returned on key up, so both halves of the Enter press are consumed.
            return true;
        }
        return false;

    }
}
