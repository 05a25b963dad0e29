package app.core.util;

import android.view.View;

/**
 * Makes a view take taps, so they stop there instead of reaching the views below.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
