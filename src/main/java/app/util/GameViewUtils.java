/*
 * Holds two static helpers: one converts a dimension to pixels using the view's display metrics,
 * and one maps stage numbers to names.
 */
package app.util;

import android.util.TypedValue;

import com.fentavel.muse.pad.bit.view.game.NewGameView;

public final class GameViewUtils {
    public static float dpToPixels(NewGameView view, int dimensionUnit, float value) {
        return TypedValue.applyDimension(dimensionUnit, value, view.getResources().getDisplayMetrics());
    }

    public static String stageName(int stage) {
        // Numbers 1 to 6 map to names; any other value, such as 0 or 7, returns the string "null",
        // not a null reference.
        return stage == 1 ? "INITIALIZE" : stage == 2 ? "RESOURCE_CACHE" : stage == 3 ? "DATA_CACHE" : stage == 4 ? "SOURCE" : stage == 5 ? "ENCODE" : stage == 6 ? "FINISHED" : "null";
    }
}
