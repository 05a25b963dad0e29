/*
 * Wraps GestureDetector to record whether a single tap has happened: the listener's public flag
 * turns true on each single-tap-up, and long-press detection is switched off.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Android内置触摸检测工具GestureDetector的封装。
 */
public final class TapDetector extends GestureDetector {

    @NonNull
    public final TapListener listener;

    public static final class TapListener
            extends GestureDetector.SimpleOnGestureListener {

        /**
         * Only ever set to true in this class; nothing here clears it.
         */
        public boolean tapped = false;

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            tapped = true;
            return super.onSingleTapUp(e);
        }
    }

    public TapDetector(@NonNull Context context) {
        this(context, new TapListener());
    }

    /**
     * Takes the listener as a parameter so the same instance is both handed to GestureDetector and
     * kept in the field.
     */
    private TapDetector(@NonNull Context context,
                        @NonNull TapListener tapListener) {
        super(context, tapListener);

        this.listener = tapListener;
        this.setIsLongpressEnabled(false);
    }

}
