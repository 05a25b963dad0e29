package app.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

/**
 * Gives a button the press-and-shrink feedback used across the app.
 */
public final class DownloadEventReporter {

    public static void bindTouchListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new PressScaleTouchListener());
        }
    }
}
