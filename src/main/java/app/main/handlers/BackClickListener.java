package app.main.handlers;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.ui.dialog.HighlightDialog;


/**
 * One listener for three screens, by target: the news card's close button, the notification
 * access dialog's second "allow" button (it runs the action and leaves the dialog open for
 * MainActivity's result), and any other activity's back button.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof HighlightDialog) {
            HighlightDialog dialog = (HighlightDialog) target;
            if (dialog.params.action != null) {
                dialog.params.action.call();
            }
        } else if (target instanceof BeatActivity) {
            ((BeatActivity) target).backPressed();
        } else if (target instanceof android.app.Activity) {
            ((android.app.Activity) target).onBackPressed();
        }
    }
}
