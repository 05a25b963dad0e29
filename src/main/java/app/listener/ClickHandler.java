/*
 * Routes one click to a privacy link or a dialog close, chosen by kind.
 */
package app.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoActivity;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;

import app.stat.EventReporter;

/**
 * Click listener shared by the subscription and share screens; kind decides how target is cast:
 * 2 is SubscribeVideoActivity (privacy link), 3 is ShareVideoDialog (close button).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Every kind except 2 takes the default branch and casts target to ShareVideoDialog, so
        // target must match kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 2: {
                SubscribeVideoActivity activity = (SubscribeVideoActivity) this.target;
                // The link is read from string resources on each click, so it follows the current
                // locale.
                activity.openUrl(activity.getString(R.string.privacy_link));
                return;
            }
            default: {
                ShareVideoDialog dialog = (ShareVideoDialog) this.target;
                // The close click is reported before the dialog finishes.
                EventReporter.reportEventWithTwoParams("normal_page", "records_quality_choice_pop", "close", "interaction", "click");
                dialog.finish();
            }
        }
    }
}
