/*
 * Finishes the held activity on click, whatever its kind, returning to the screen beneath it in
 * the back stack.
 */
package app.main.handlers;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: closes the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
