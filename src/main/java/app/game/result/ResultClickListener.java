/*
 * Click handler for a StarResultDialog. It runs the back-pressed action when no stars were earned,
 * otherwise the cancel action, and then dismisses the dialog.
 */
package app.game.result;

import android.view.View;

import app.ui.dialog.StarResultDialog;

public final class ResultClickListener implements View.OnClickListener{
    public final StarResultDialog holder;

    public ResultClickListener(StarResultDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.options.starCount <= 0) {
            if (holder.options.onBackPressedAction != null) {
                holder.options.onBackPressedAction.call();
            }
        } else if (holder.options.onCancelAction != null) {
            holder.options.onCancelAction.call();
        }
        // Runs on both paths, even when the chosen action is null.
        holder.dismissSafely();
    }
}
